/*
 * Reads and writes billing records in a Preferences DataStore obtained from the context. Every
 * write goes through edit, which runs one action inside DataStore's edit. Reads take the current
 * snapshot with first(), and observeStatus maps every snapshot to the pending order. pendingOf is
 * the one place a PendingOrder is rebuilt from stored keys, and both loadPending and observeStatus
 * use it.
 */
package app.payment2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.billing2.BillingState
import app.billing2.PendingOrder
import app.coroutine.CoroutineContextHolder
import app.storage.edit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * These are alternate names for the repository and for the billing state type.
 */
typealias BillingDataStore = BillingRepository

typealias PurchaseMode = BillingState

/** The billing store (DataStore "billing"): the install id, the pending order and the last credited order. */
class BillingRepository(private val context: Context) {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences> get() = BillingDataStoreKt.getBillingDataStore(context) as DataStore<Preferences>

    private suspend fun edit(action: (Any?, Any?) -> Any?) {
        store.edit { action(c2.b_2(it), null) }
    }

    suspend fun loadInstallId(): String {
        // The install id comes back through this ref. EnsureInstallIdAction receives the ref, and
        // its element is read only after edit returns.
        val state = Ref.ObjectRef<String>()
        edit(EnsureInstallIdAction(state, null))
        return state.element
    }

    suspend fun loadPending(): PendingOrder? = pendingOf(store.data.first())

    suspend fun saveOrder(order: PendingOrder) = edit(SavePendingPurchaseAction(order, null))

    suspend fun clearPending() = edit(ClearPendingPurchaseAction(2, null))

    suspend fun loadLastCreditedOrderId(): String? = c2.b_2(store.data.first()).c(BillingPreferenceKeys.lastCreditedOrderId) as String?

    suspend fun saveLastCreditedOrderId(orderId: String) = edit(SaveLastCreditedOrderAction(orderId, null))

    /** The pending order, or null, now and after every change. */
    fun observeStatus(): CoroutineContextHolder {
        val pending: Flow<PendingOrder?> = store.data.map { pendingOf(it) }
        // The mapped flow is wrapped in a CoroutineContextHolder whose collect forwards straight
        // to it.
        return object : CoroutineContextHolder {
            override suspend fun collect(collector: FlowCollector<Any?>) = pending.collect(collector)
        }
    }

    private fun pendingOf(preferences: Preferences): PendingOrder? {
        val p = c2.b_2(preferences)
        // No stored order id means no pending order, whatever product, amount or time remain
        // stored.
        val orderId = p.c(BillingPreferenceKeys.pendingOrderId) as String? ?: return null
        // A missing product id or amount becomes an empty string, and a missing creation time
        // becomes 0.
        return PendingOrder(
            orderId,
            p.c(BillingPreferenceKeys.pendingProductId) as String? ?: "",
            p.c(BillingPreferenceKeys.pendingAmount) as String? ?: "",
            p.c(BillingPreferenceKeys.pendingCreatedAt) as Long? ?: 0L
        )
    }
}
