/*
 * Asks the repository to resolve the pending order and maps the result to a translated status
 * message for purchaseMessageState. The loading flag is set to false in finally, even if
 * loadOrders throws.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingRepository
import app.billing2.ConfirmDeclined
import app.billing2.ConfirmFailure
import app.billing2.ConfirmResult
import app.billing2.CreditedResult
import app.billing2.StillPending
import app.camera.helpers.CameraUiUtils.translateIfEnglish

object PurchaseStatusPollJob {
    suspend fun run(repository: BillingRepository, purchaseMessageState: MutableLiveData<String?>, isLoadingState: MutableLiveData<Boolean>) {
        try {
            val message: String? = when (val r = repository.loadOrders(120000L, 2000L)) {
                is CreditedResult -> if (r.alreadyCredited) {
                    translateIfEnglish("Эта покупка уже была зачтена.")
                } else if (r.product.proActive) {
                    translateIfEnglish("Оплата прошла: Pro активирован. Водяной знак отключён.")
                } else {
                    translateIfEnglish("Оплата прошла: +${r.product.pages} страниц. Баланс обновлён.")
                }
                is StillPending -> translateIfEnglish(
                    "Платёж ещё не подтверждён. Если вы оплатили — подождите до 2 минут и нажмите «Проверить оплату»."
                )
                is ConfirmDeclined -> translateIfEnglish("Платёж отклонён или отменён. Заказ закрыт, деньги не списаны.")
                // This Unsupported result is reported as "no unfinished orders", not as an
                // unsupported build.
                ConfirmResult.Unsupported -> translateIfEnglish("Незавершённых заказов нет.")
                else -> (r as ConfirmFailure).message
            }
            // A ConfirmFailure message is posted untranslated and may be null, since the value is
            // typed String?.
            purchaseMessageState.value = message
        } finally {
            isLoadingState.value = false
        }
    }
}
