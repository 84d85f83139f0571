/*
 * A two-argument function object run against a c2.b_2 preferences value. invoke binds a fresh copy
 * to that value through l and runs its body at once, and the body passes each of the four
 * pending-purchase keys to d.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ClearPendingPurchaseAction extends M2.j_2 implements Function2 {
    public Object scope;

    public ClearPendingPurchaseAction(int arity, K2.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        c2.b_2 preferences = (c2.b_2) obj;
        // l yields a new instance, so invoke never writes the scope field of the receiver itself.
        ClearPendingPurchaseAction action = (ClearPendingPurchaseAction) l((K2.d_2) continuation, preferences);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        ClearPendingPurchaseAction action = new ClearPendingPurchaseAction(2, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when obj is a Result.Failure; invoke always passes Unit, so that path
        // never throws here.
        ResultKt.throwOnFailure(obj);
        c2.b_2 edit = (c2.b_2) this.scope;
        edit.d(BillingPreferenceKeys.pendingOrderId);
        edit.d(BillingPreferenceKeys.pendingProductId);
        edit.d(BillingPreferenceKeys.pendingAmount);
        edit.d(BillingPreferenceKeys.pendingCreatedAt);
        return Unit.INSTANCE;
    }
}
