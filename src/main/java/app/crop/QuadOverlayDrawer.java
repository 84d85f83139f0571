/*
 * Canvas draw lambda for the crop overlay. It draws the frame image, scaled, at the centering
 * offset. When the scale is positive and there are exactly four corners, it maps each corner to
 * the screen. It then strokes a closed outline through the corners in list order and draws a
 * filled handle with an outlined ring at each corner.
 */
package app.crop;

import G2.Unit;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.model.GrayFrame;
import app.quad.CornerPoint;
import app.theme.ThemeColors;
import O0.DrawScope;
import O0.Stroke;
import t0.V_2;
import U2.Function1;

public final class QuadOverlayDrawer implements Function1 {
    public final M0.e_2 image;
    public final float scale;
    public final V_2 cornersState;
    public final float offsetX;
    public final float offsetY;
    public final GrayFrame frame;
    public final float handleRadius;

    public QuadOverlayDrawer(M0.e_2 image, float scale, V_2 cornersState, float offsetX, float offsetY, GrayFrame frame, float handleRadius) {
        this.image = image;
        this.scale = scale;
        this.cornersState = cornersState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frame = frame;
        this.handleRadius = handleRadius;
    }

    @Override // U2.Function1
    public final Object k(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        V2.Intrinsics.e(drawScope, "$this$Canvas");
        M0.e_2 canvasImage = this.image;
        float scale = this.scale;
        float handleRadius = this.handleRadius;
        float offsetY = this.offsetY;
        float offsetX = this.offsetX;
        if (canvasImage != null) {
            // The integer x goes into the high 32 bits and the integer y into the low 32 bits. The
            // y is masked so that a negative value cannot fill the high half.
            long topLeft = (((long) X2.a_2.P(offsetX)) << 32) | (X2.a_2.P(offsetY) & 4294967295L);
            GrayFrame grayFrame = this.frame;
            // The destination size packs the scaled width and height in the same way; a 1000x500
            // frame at scale 0.4 becomes 400 by 200.
            DrawScope.D(drawScope, canvasImage, 0L, topLeft, (((long) X2.a_2.P(grayFrame.width * scale)) << 32) | (X2.a_2.P(grayFrame.height * scale) & 4294967295L), 0.0f, null, 0, 998);
        }
        // The size check protects the fixed indexes 0 to 3 used below. A zero scale means there is
        // no room to draw, so the outline and handles are skipped.
        if (scale > 0.0f && ((List) this.cornersState.getValue()).size() == 4) {
            Iterable<CornerPoint> iterable = (Iterable) this.cornersState.getValue();
            ArrayList arrayList = new ArrayList(H2.q_2.g0(iterable, 10));
            for (CornerPoint cornerPoint : iterable) {
                float screenX = (cornerPoint.x * scale) + offsetX;
                float screenY = (cornerPoint.y * scale) + offsetY;
                // Pack the screen position as two float bit patterns in one long
                arrayList.add(new L0.b_2((((long) Float.floatToRawIntBits(screenX)) << 32) | (Float.floatToRawIntBits(screenY) & 4294967295L)));
            }
            M0.h_2 create = M0.j_2.a();
            Path path = create.a;
            // The path starts at corner 0, runs through corners 1, 2 and 3, and closes back to 0.
            // The list order therefore defines the outline, and a crossing order draws a bow-tie.
            path.moveTo(Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(0)).a >> 32)), Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(0)).a & 4294967295L)));
            create.c(Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(1)).a >> 32)), Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(1)).a & 4294967295L)));
            create.c(Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(2)).a >> 32)), Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(2)).a & 4294967295L)));
            create.c(Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(3)).a >> 32)), Float.intBitsToFloat((int) (((L0.b_2) arrayList.get(3)).a & 4294967295L)));
            path.close();
            // The stroke width comes from drawScope.J applied to 3.0f, and the same width is used
            // for the handle rings below.
            DrawScope.f(drawScope, create, ThemeColors.outline, new Stroke(drawScope.J(3.0f), 0.0f, 0, 0, 30), 52);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                long point = ((L0.b_2) arrayList.get(i)).a;
                // The fill is drawn before the outlined ring at the same radius, so the ring stays
                // visible on top.
                DrawScope.E(drawScope, M0.q_2.c, handleRadius, point, null, 120);
                DrawScope.E(drawScope, ThemeColors.outline, handleRadius, point, new Stroke(drawScope.J(3.0f), 0.0f, 0, 0, 30), 104);
            }
        }
        return Unit.a;
    }
}
