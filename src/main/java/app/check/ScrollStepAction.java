package app.check;

import java.util.ArrayList;

public final class ScrollStepAction implements U2.a_2 {
    public final U2.e_2 onMove;
    public final int index;
    public final ArrayList pages;
    public final t0.V_2 offset;
    public final t0.V_2 anchor;

    public ScrollStepAction(int index, U2.e_2 onMove, ArrayList pages, t0.V_2 offset, t0.V_2 anchor) {
        this.onMove = onMove;
        this.index = index;
        this.pages = pages;
        this.offset = offset;
        this.anchor = anchor;
    }

    @Override
    public final Object a() {
        t0.V_2 mutableState = this.offset;
        // every 160 px of drag moves the item by one position
        int roundToInt2 = X2.a_2.P(((Number) mutableState.getValue()).floatValue() / 160.0f);
        U2.e_2 function2 = this.onMove;
        if (roundToInt2 != 0) {
            // The target index is computed with 0 and the last index of pages as bounds, so a long
            // drag stops at either end of the list.
            int lastIndex = H2.p_2.b0(this.pages);
            int i = this.index;
            function2.g(Integer.valueOf(i), Integer.valueOf(C.k_2.u(roundToInt2 + i, 0, lastIndex)));
        }
        // Both states are reset even when no move happened, so a drag shorter than the threshold
        // is discarded.
        this.anchor.setValue(null);
        mutableState.setValue(Float.valueOf(0.0f));
        return G2.o_2.a;
    }
}
