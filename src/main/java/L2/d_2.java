package L2;

import M2.h_2;

// Continuation that only rethrows a failed result and otherwise passes it on.
public final class d_2 extends h_2 {

    public d_2(K2.d_2 completion) {
        super(completion);
    }

    /**
     * Returns the same result object once V0.c_2.b0 has returned normally.
     */
    @Override
    public final Object o(Object result) {
        V0.c_2.b0(result);
        return result;
    }
}
