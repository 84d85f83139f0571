/*
 * A two-argument function object that, run against a c2.b_2 preferences value, hands the captured
 * order id to e under last_credited_order_id. invoke makes a fresh copy through l, binds it to the
 * value and runs its body straight away.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SaveLastCreditedOrderAction extends M2.j_2 implements Function2 {
    public final String $orderId;
    public Object scope;

    public SaveLastCreditedOrderAction(String str, K2.d_2 continuation) {
        super(2, continuation);
        this.$orderId = str;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        c2.b_2 preferences = (c2.b_2) obj;
        SaveLastCreditedOrderAction action = (SaveLastCreditedOrderAction) l((K2.d_2) continuation, preferences);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        // The copy takes the same $orderId, so every run writes the id fixed at construction.
        SaveLastCreditedOrderAction action = new SaveLastCreditedOrderAction(this.$orderId, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a Result.Failure; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        ((c2.b_2) this.scope).e(BillingPreferenceKeys.lastCreditedOrderId, this.$orderId);
        return Unit.INSTANCE;
    }
}
