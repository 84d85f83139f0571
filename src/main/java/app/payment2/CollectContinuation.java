/*
 * Re-enters SafeDataFlow.b when resumed: o records the value it was resumed with, flags label, and
 * calls b with null as its first argument and this object as the continuation.
 */
package app.payment2;

import flow.SafeDataFlow;

public final class CollectContinuation extends M2.c_2 {
    public final SafeDataFlow $this_safeData;

    public Object result;
    public int label;

    public CollectContinuation(SafeDataFlow flow, K2.d_2 continuation) {
        super(continuation);
        this.$this_safeData = flow;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.$this_safeData.b(null, this);
    }
}
