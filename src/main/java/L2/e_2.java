package L2;

import K2.i_2;

// Continuation with an explicit context that only rethrows a failed result and otherwise passes it on.
public final class e_2 extends M2.c_2 {

    public e_2(K2.d_2 completion, i_2 context) {
        super(completion, context);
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
