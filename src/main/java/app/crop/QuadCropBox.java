/*
 * Body of a BoxWithConstraints for the quad crop editor. It scales the frame to fit the
 * constraints and centers it. It then builds a remembered pointer handler and a remembered overlay
 * drawer from that geometry, and draws them through a canvas call. A loading indicator box is
 * added while the image is still null. The selection state created here is shared by the corner
 * selector and the drag handler through CornerPointerInputHandler.
 */
package app.crop;

import G2.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import t0.V_2;
import t0.n_2;
import U2.Function1;
import U2.Function3;
import app.model.GrayFrame;
import app.theme.ThemeColors;

public final class QuadCropBox implements Function3 {
    public final GrayFrame frame;
    public final M0.e_2 image;
    public final V_2 cornersState;
    public final float handleRadius;
    public final V_2 onCornersChangeState;

    public QuadCropBox(GrayFrame grayFrame, M0.e_2 image, V_2 cornersState, float f, V_2 onCornersChangeState) {
        this.frame = grayFrame;
        this.image = image;
        this.cornersState = cornersState;
        this.handleRadius = f;
        this.onCornersChangeState = onCornersChangeState;
    }

    @Override // U2.Function3
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0.t_2 scope = (b0.t_2) obj;
        n_2 composer = (n_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        V2.Intrinsics.e(scope, "$this$BoxWithConstraints");
        // All of the work is in the else branch. It runs when the flag test on the changed bits
        // fails or composer.x() returns false; bit 4 or 2 is set here depending on whether the
        // scope differs.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.g(scope) ? 4 : 2) : iIntValue) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            long j = scope.b;
            float fH = A1.a_2.h(j);
            float fG = A1.a_2.g(j);
            GrayFrame grayFrame = this.frame;
            // Fit the frame into the available space and center it
            float scale = fH > 0.0f && fG > 0.0f ? Math.min(fH / grayFrame.width, fG / grayFrame.height) : 0.0f;
            // Example: a 1000x500 frame in 400x400 constraints gives scale min(0.4, 0.8) = 0.4, a
            // drawn size of 400x200, x offset 0 and y offset (400 - 200) / 2 = 100. Zero-sized
            // constraints give scale 0, and the offsets become half the constraint size.
            float f2 = (fH - (grayFrame.width * scale)) / 2.0f;
            float f4 = (fG - (grayFrame.height * scale)) / 2.0f;
            composer.S(1849434622);
            Object objRememberedValue = composer.H();
            t0.Q_2 emptyMarker = t0.k_2.a;
            // The selection state is created only when the slot holds the empty marker, so it
            // persists across recompositions and starts at -1, meaning no corner is selected.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = t0.b_2.p(-1);
                composer.c0(objRememberedValue);
            }
            V_2 selectedIndexState = (V_2) objRememberedValue;
            composer.p(false);
            F0.p_2 modifier = androidx.compose.foundation.layout.c_2.b;
            // These are the keys for the pointer input element. A change in the image, scale or
            // offsets restarts pointer handling with the new geometry.
            Object[] objArr = {this.image, Float.valueOf(scale), Float.valueOf(f2), Float.valueOf(f4)};
            composer.S(-1224400529);
            V_2 cornersState = this.cornersState;
            boolean zChanged = composer.g(cornersState) | composer.d(f2) | composer.d(scale) | composer.d(f4);
            float f5 = this.handleRadius;
            boolean zChanged1 = zChanged | composer.d(f5);
            V_2 onCornersChangeState = this.onCornersChangeState;
            boolean zChanged2 = zChanged1 | composer.g(onCornersChangeState) | composer.i(grayFrame);
            Object objRememberedValue2 = composer.H();
            // The handler is rebuilt whenever a state holder, offset, scale, handle radius or
            // frame changes, so drags never use stale mapping values.
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new CornerPointerInputHandler(cornersState, this.handleRadius, f2, scale, f4, selectedIndexState, onCornersChangeState, this.frame);
                composer.c0(objRememberedValue2);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue2;
            composer.p(false);
            X0.m_2 pointerInputDefault = X0.E_2.a;
            F0.p_2 modifierThen = modifier.c(new SuspendPointerInputElement(null, null, objArr, pointerInputEventHandler, 3));
            composer.S(-1224400529);
            M0.e_2 canvasImage = this.image;
            boolean zChanged3 = composer.i(canvasImage) | composer.d(f2) | composer.d(f4) | composer.i(grayFrame) | composer.d(scale) | composer.g(cornersState) | composer.d(f5);
            Object objRememberedValue3 = composer.H();
            // The drawer is rebuilt on changes to the image, frame, geometry, corner state or
            // radius. The same scale and offsets go to both the drawer and the pointer handler, so
            // the drawn handles line up with the hit areas.
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                QuadOverlayDrawer drawer = new QuadOverlayDrawer(this.image, scale, cornersState, f2, f4, this.frame, this.handleRadius);
                composer.c0(drawer);
                objRememberedValue3 = drawer;
            }
            Function1 function1 = (Function1) objRememberedValue3;
            composer.p(false);
            y.c_2.a(0, modifierThen, function1, composer);
            if (canvasImage == null) {
                // Loading indicator while there is no image yet
                b1.H_2 measurePolicy = b0.p_2.d(F0.c_2.O, false);
                int iHashCode = composer.P;
                t0.g0_2 currentCompositionLocalScope = composer.m();
                F0.p_2 materializedModifier = F0.a_2.c(modifier, composer);
                d1.A_2 nodeFactory = d1.i_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                t0.b_2.u(d1.i_2.e, measurePolicy, composer);
                t0.b_2.u(d1.i_2.d, currentCompositionLocalScope, composer);
                d1.h_2 keyHashSetter = d1.i_2.f;
                if (composer.O || !V2.Intrinsics.a(composer.H(), Integer.valueOf(iHashCode))) {
                    A.L0_2.q(iHashCode, composer, iHashCode, keyHashSetter);
                }
                t0.b_2.u(d1.i_2.c, materializedModifier, composer);
                q0.N0_2.a(null, ThemeColors.outline, 0.0f, 0L, 0, composer, 48, 29);
                composer.p(true);
            }
        }
        return Unit.a;
    }
}
