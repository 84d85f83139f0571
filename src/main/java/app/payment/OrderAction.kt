/*
 * Runs one of the pending-order card's two actions on a coroutine scope. The constructor used
 * decides which one. The form with checking before repository keeps the checking holder and checks
 * the order; the form with repository before message drops it and cancels.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The pending-order card's buttons: "Проверить оплату" (checking set while PurchaseStatusPollJob runs) and "Отменить заказ" (PendingOrderNoticeJob). */
@Suppress("UNCHECKED_CAST")
class OrderAction private constructor(
    private val scope: CoroutineScope,
    private val checking: MutableLiveData<Boolean>?,
    private val message: MutableLiveData<String?>,
    private val repository: BillingRepository,
) : U2.a_2 {
    constructor(scope: f3.v_2, checkingState: t0.V_2<*>, messageState: t0.V_2<*>, repository: BillingRepository) :
        this(scope, checkingState as MutableLiveData<Boolean>, messageState as MutableLiveData<String?>, repository)

    constructor(scope: f3.v_2, checkingState: t0.V_2<*>, repository: BillingRepository, messageState: t0.V_2<*>) :
        this(scope, null, messageState as MutableLiveData<String?>, repository)

    /**
     * With no checking holder, the cancel job runs on every tap. Otherwise a true flag makes a tap
     * do nothing. The flag is set before the launch, so a quick second tap finds it already true.
     */
    override fun a(): Any {
        val checking = checking
        if (checking == null) {
            scope.launch { PendingOrderNoticeJob.run(repository, message) }
        } else if (checking.value != true) {
            checking.value = true
            scope.launch { PurchaseStatusPollJob.run(repository, message, checking) }
        }
        return Unit
    }
}
