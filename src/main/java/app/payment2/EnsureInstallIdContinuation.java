/*
 * Re-enters BillingRepository.ensureInstallId when resumed: o stores the resumed value in result,
 * sets the top bit of label (turning 1 into -2147483647) and calls ensureInstallId again with this
 * object.
 */
package app.payment2;

public final class EnsureInstallIdContinuation extends M2.c_2 {
    public Object result;
    public final BillingRepository this$0;
    public int label;

    public EnsureInstallIdContinuation(BillingRepository billingRepository, M2.c_2 continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureInstallId(this);
    }
}
