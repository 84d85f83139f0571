/*
 * Re-enters BillingRepository.getPendingPurchase when resumed, with L$0 as a slot for a repository
 * reference beside result and label. o records the resumed value, flags label and calls
 * getPendingPurchase with this object.
 */
package app.payment2;

public final class GetPendingPurchaseContinuation extends M2.c_2 {
    public BillingRepository L$0;
    public Object result;
    public final BillingRepository this$0;
    public int label;

    public GetPendingPurchaseContinuation(BillingRepository billingRepository, M2.c_2 continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPendingPurchase(this);
    }
}
