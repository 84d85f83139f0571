package app.crop;

import G2.Unit;

import X0.PointerInputChange;

import java.util.Collection;
import java.util.List;

import app.model.GrayFrame;
import app.quad.CornerPoint;
import t0.V_2;
import U2.Function1;
import U2.Function2;

/**
 * Moves the selected corner to the pointer on every drag event, converting screen coordinates back
 * to frame pixels.
 */
public final class CornerDragHandler implements Function2 {
    public final float offsetX;
    public final float scale;
    public final float offsetY;
    public final V_2 onCornersChangeState;
    public final V_2 cornersState;
    public final GrayFrame frame;
    public final V_2 selectedIndexState;

    public CornerDragHandler(float f, float f2, float f3, V_2 onCornersChangeState, V_2 cornersState, GrayFrame grayFrame, V_2 selectedIndexState) {
        this.offsetX = f;
        this.scale = f2;
        this.offsetY = f3;
        this.onCornersChangeState = onCornersChangeState;
        this.cornersState = cornersState;
        this.frame = grayFrame;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // U2.Function2
    public final Object g(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        V2.Intrinsics.e(pointerInputChange, "change");
        pointerInputChange.a();
        int iIntValue = ((Number) this.selectedIndexState.getValue()).intValue();
        // A negative index means no corner was picked, so the event changes nothing.
        if (iIntValue >= 0) {
            long j2 = pointerInputChange.c;
            // This is the inverse of the overlay mapping: with offset 120 and scale 0.5, a pointer
            // at 320 maps to frame coordinate 400.
            float fIntBitsToFloat = (Float.intBitsToFloat((int) (j2 >> 32)) - this.offsetX) / this.scale;
            float fIntBitsToFloat2 = (Float.intBitsToFloat((int) (j2 & 4294967295L)) - this.offsetY) / this.scale;
            // The callback is read from state at event time, so the most recent one receives the
            // edited list.
            Function1 function1 = (Function1) this.onCornersChangeState.getValue();
            Collection collection = (List) this.cornersState.getValue();
            int i = this.frame.width;
            V2.Intrinsics.e(collection, "corners");
            // An index at or past the list size throws instead of extending the list.
            if (iIntValue >= 0 && iIntValue < collection.size()) {
                List listJ0 = H2.o_2.J0(collection);
                // Clamps to the last pixel index. Math.max keeps the upper bound at 0 for an empty
                // frame.
                float x = C.k_2.t(fIntBitsToFloat, 0.0f, Math.max(0, i - 1));
                float y = C.k_2.t(fIntBitsToFloat2, 0.0f, Math.max(0, this.frame.height - 1));
                listJ0.set(iIntValue, new CornerPoint(x, y));
                function1.k(listJ0);
            } else {
                throw new IllegalArgumentException(A.L0_2.j("Индекс угла вне 0..3: ", iIntValue).toString());
            }
        }
        return Unit.a;
    }
}
