/*
 * Re-enters PaymentApi.fetchStatus on the captured $billingApi when resumed: o keeps the resumed
 * value in result, flags label and calls fetchStatus again with null and this object.
 */
package app.payment2;

import app.billing.PaymentApi;

public final class ReconnectContinuation extends M2.c_2 {
    public final PaymentApi $billingApi;

    public Object result;
    public int label;

    public ReconnectContinuation(PaymentApi paymentApi, M2.c_2 continuation) {
        super(continuation);
        this.$billingApi = paymentApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.$billingApi.fetchStatus(null, this);
    }
}
