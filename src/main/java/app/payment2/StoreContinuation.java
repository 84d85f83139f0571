/*
 * Re-enters BillingRepository.loadState when resumed, with a Ref.ObjectRef slot named state beside
 * result and label. o records the resumed value, flags label and calls loadState with this object.
 */
package app.payment2;

import kotlin.jvm.internal.Ref;

public final class StoreContinuation extends M2.c_2 {
    public Object result;
    public final BillingRepository this$0;

    public int label;

    public Ref.ObjectRef state;

    public StoreContinuation(BillingRepository billingRepository, M2.c_2 continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadState(this);
    }
}
