/*
 * Passes a fixed Boolean to a one-argument callback each time it runs: kind 0 sends false, and any
 * other kind sends true. The call then returns the shared unit value.
 */
package app.check;

public final class BooleanSetAction implements U2.a_2 {
    public final int kind;
    public final U2.c_2 callback;

    public BooleanSetAction(U2.c_2 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.k(Boolean.FALSE);
                return G2.o_2.a;
            default:
                this.callback.k(Boolean.TRUE);
                return G2.o_2.a;
        }
    }
}
