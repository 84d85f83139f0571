/*
 * Writes the captured PendingOrder's four fields (order id, product id, amount and creation time)
 * under the four pending keys of a c2.b_2 preferences value via e. invoke binds a fresh copy to
 * that value through l, runs its body immediately and returns Unit.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.billing2.PendingOrder;

public final class SavePendingPurchaseAction extends M2.j_2 implements Function2 {
    public final PendingOrder $pendingPurchase;
    public Object scope;

    public SavePendingPurchaseAction(PendingOrder pendingOrder, K2.d_2 continuation) {
        super(2, continuation);
        this.$pendingPurchase = pendingOrder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        c2.b_2 preferences = (c2.b_2) obj;
        SavePendingPurchaseAction action = (SavePendingPurchaseAction) l((K2.d_2) continuation, preferences);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        // The copy keeps the same PendingOrder, so every run writes the order captured at
        // construction.
        SavePendingPurchaseAction action = new SavePendingPurchaseAction(this.$pendingPurchase, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        c2.b_2 edit = (c2.b_2) this.scope;
        edit.e(BillingPreferenceKeys.pendingOrderId, this.$pendingPurchase.orderId);
        edit.e(BillingPreferenceKeys.pendingProductId, this.$pendingPurchase.productId);
        edit.e(BillingPreferenceKeys.pendingAmount, this.$pendingPurchase.amount);
        // createdAtMillis is a primitive long and is boxed before the call, so a value such as
        // 12345 reaches e as Long 12345.
        edit.e(BillingPreferenceKeys.pendingCreatedAt, new Long(this.$pendingPurchase.createdAtMillis));
        return Unit.INSTANCE;
    }
}
