/*
 * Passes a callback an integer derived from a fixed value: kind 0 sends value − 1, kind 1 sends
 * value + 1, and any other kind sends the value itself. With value 5 these send 4, 6 and 5.
 */
package app.check;

public final class CounterAction implements U2.a_2 {
    public final int kind;
    public final U2.c_2 callback;
    public final int value;

    /**
     * The second parameter is the value and the third is the kind.
     */
    public CounterAction(U2.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.k(Integer.valueOf(this.value - 1));
                return G2.o_2.a;
            case 1:
                this.callback.k(Integer.valueOf(this.value + 1));
                return G2.o_2.a;
            default:
                this.callback.k(Integer.valueOf(this.value));
                return G2.o_2.a;
        }
    }
}
