/*
 * Handles a drag change for the selected crop corner. It converts the pointer's screen position
 * back into frame pixels and puts the point inside the frame. It then replaces that corner in a
 * new list and passes the list to the callback held in onCornersChangeState. Nothing is updated
 * while the selection index is negative, as when no corner was picked at drag start.
 */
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

public final class CornerDragHandler implements Function2 {
    public final float offsetX;
    public final float scale;
    public final float offsetY;
    public final V_2 onCornersChangeState;
    public final V_2 cornersState;
    public final GrayFrame frame;
    public final V_2 selectedIndexState;

    public CornerDragHandler(float offsetX, float scale, float offsetY, V_2 onCornersChangeState, V_2 cornersState, GrayFrame frame, V_2 selectedIndexState) {
        this.offsetX = offsetX;
        this.scale = scale;
        this.offsetY = offsetY;
        this.onCornersChangeState = onCornersChangeState;
        this.cornersState = cornersState;
        this.frame = frame;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // U2.Function2
    public final Object g(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        V2.Intrinsics.e(pointerInputChange, "change");
        pointerInputChange.a();
        // The index is read from shared state on every event, so a selection made by the corner
        // selector at drag start applies here.
        int index = ((Number) this.selectedIndexState.getValue()).intValue();
        if (index >= 0) {
            long position = pointerInputChange.c;
            // The position long holds x as float bits in its high 32 bits and y in its low 32
            // bits. Subtracting the offset and dividing by the scale undoes the screen mapping;
            // for example, offsetX 20, scale 2 and screen x 120 give frame x 50.
            float frameX = (Float.intBitsToFloat((int) (position >> 32)) - this.offsetX) / this.scale;
            float frameY = (Float.intBitsToFloat((int) (position & 4294967295L)) - this.offsetY) / this.scale;
            Function1 onCornersChange = (Function1) this.onCornersChangeState.getValue();
            Collection corners = (List) this.cornersState.getValue();
            int width = this.frame.width;
            V2.Intrinsics.e(corners, "corners");
            // An index past the end of the list throws IllegalArgumentException instead of being
            // ignored.
            if (index >= 0 && index < corners.size()) {
                List edited = H2.o_2.J0(corners);
                // The upper bounds use max(0, size - 1), so they never go negative even for a
                // zero-sized frame.
                float x = C.k_2.t(frameX, 0.0f, Math.max(0, width - 1));
                float y = C.k_2.t(frameY, 0.0f, Math.max(0, this.frame.height - 1));
                edited.set(index, new CornerPoint(x, y));
                onCornersChange.k(edited);
            } else {
                throw new IllegalArgumentException(A.L0_2.j("Индекс угла вне 0..3: ", index).toString());
            }
        }
        return Unit.a;
    }
}
