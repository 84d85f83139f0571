/*
 * Picks the crop corner closest to a touch point. Each corner is mapped to the screen as frame *
 * scale + offset, and its straight-line distance to the touch is measured. The index of the
 * nearest corner is written to the selection state only when that distance is within 2.4 handle
 * radii; otherwise -1 is written.
 */
package app.crop;

import G2.Unit;

import java.util.Iterator;

import app.quad.CornerPoint;
import t0.V_2;
import U2.Function1;

public final class NearestCornerSelector implements Function1 {
    public final V_2 cornersState;
    public final float handleRadius;
    public final float offsetX;
    public final float scale;
    public final float offsetY;
    public final V_2 selectedIndexState;

    public NearestCornerSelector(V_2 cornersState, float handleRadius, float offsetX, float scale, float offsetY, V_2 selectedIndexState) {
        this.cornersState = cornersState;
        this.handleRadius = handleRadius;
        this.offsetX = offsetX;
        this.scale = scale;
        this.offsetY = offsetY;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // U2.Function1
    public final Object k(Object obj) {
        // The touch position packs x as float bits in the high 32 bits and y in the low 32 bits,
        // and both are unpacked below.
        long position = ((L0.b_2) obj).a;
        Iterator it = ((Iterable) this.cornersState.getValue()).iterator();
        int index = 0;
        // With an empty corner list, the best distance stays at Float.MAX_VALUE, which exceeds any
        // finite threshold, so -1 is written.
        float bestDistance = Float.MAX_VALUE;
        int bestIndex = -1;
        while (true) {
            if (!it.hasNext()) {
                // Select the nearest corner only when the touch is close enough to it
                Integer selected = bestDistance <= this.handleRadius * 2.4f ? Integer.valueOf(bestIndex) : Integer.valueOf(-1);
                this.selectedIndexState.setValue(selected);
                return Unit.a;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                H2.p_2.f0();
                throw null;
            }
            CornerPoint cornerPoint = (CornerPoint) next;
            float scale = this.scale;
            float screenX = cornerPoint.x * scale;
            float offsetY = this.offsetY;
            float distance = (float) Math.hypot(Float.intBitsToFloat((int) (position >> 32)) - (screenX + this.offsetX), Float.intBitsToFloat((int) (position & 4294967295L)) - ((cornerPoint.y * scale) + offsetY));
            // The strict comparison keeps the earlier corner when two corners are the same
            // distance away.
            if (distance < bestDistance) {
                bestIndex = index;
                bestDistance = distance;
            }
            index = nextIndex;
        }
    }
}
