/*
 * Re-enters PaymentProcessor.grantProduct when resumed, with L$0, L$1 and the PendingOrder L$2 as
 * saved slots. o records the resumed value, flags label and calls grantProduct with a null first
 * argument and this object.
 */
package app.payment2;

import app.billing2.PendingOrder;

public final class ProcessContinuation extends M2.c_2 {
    public Object L$0;
    public Object L$1;
    public PendingOrder L$2;
    public Object result;
    public final PaymentProcessor this$0;
    public int label;

    public ProcessContinuation(PaymentProcessor paymentProcessor, M2.c_2 continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.grantProduct(null, this);
    }
}
