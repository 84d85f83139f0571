/*
 * Re-enters PaymentProcessor.syncPendingPurchases when resumed. It holds three long slots, J$0 to
 * J$2, and five object slots, L$0 to L$4, among them a BillingStatusDto, a PendingOrder and a
 * ProductLookup. o records the resumed value, flags label and calls the method again with zeros
 * and this object.
 */
package app.payment2;

import app.billing2.BillingStatusDto;
import app.billing2.PendingOrder;
import app.billing2.ProductLookup;

public final class SyncContinuation extends M2.c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public Object L$1;
    public BillingStatusDto L$2;
    public PendingOrder L$3;
    public ProductLookup L$4;
    public Object result;
    public final PaymentProcessor this$0;
    public int label;

    public SyncContinuation(PaymentProcessor paymentProcessor, M2.c_2 continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPendingPurchases(0L, 0L, this);
    }
}
