/*
 * Pointer input handler for the crop corners. It passes four callbacks to Y.G_2.c: a
 * NearestCornerSelector, two StateUpdater instances (codes 12 and 13) on the selection state, and
 * a CornerDragHandler. The selector and the drag handler share the same offset, scale and
 * selectedIndexState, so the corner picked at touch down is the one that gets moved.
 */
package app.crop;

import G2.Unit;

import X0.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import K2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import t0.V_2;
import app.model.GrayFrame;
import app.check.StateUpdater;

public final class CornerPointerInputHandler implements PointerInputEventHandler {
    public final V_2 cornersState;
    public final float handleRadius;
    public final float offsetX;
    public final float scale;
    public final float offsetY;
    public final V_2 selectedIndexState;
    public final V_2 onCornersChangeState;
    public final GrayFrame frame;

    public CornerPointerInputHandler(V_2 cornersState, float f, float f2, float f3, float f4, V_2 selectedIndexState, V_2 onCornersChangeState, GrayFrame grayFrame) {
        this.cornersState = cornersState;
        this.handleRadius = f;
        this.offsetX = f2;
        this.scale = f3;
        this.offsetY = f4;
        this.selectedIndexState = selectedIndexState;
        this.onCornersChangeState = onCornersChangeState;
        this.frame = grayFrame;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The selector and the drag handler must get identical offsetX, offsetY and scale values.
        // Otherwise the corner that is hit-tested and the corner that is moved would be measured
        // in different coordinate spaces.
        Object objC = Y.G_2.c(pointerInputScope, new NearestCornerSelector(this.cornersState, this.handleRadius, this.offsetX, this.scale, this.offsetY, this.selectedIndexState), new StateUpdater(this.selectedIndexState, 12), new StateUpdater(this.selectedIndexState, 13), new CornerDragHandler(this.offsetX, this.scale, this.offsetY, this.onCornersChangeState, this.cornersState, this.frame, this.selectedIndexState), continuation);
        // Any result other than the suspension marker is reported as Unit, so the caller sees
        // either suspension or completion.
        if (objC != CoroutineSingletons.COROUTINE_SUSPENDED) {
            objC = Unit.a;
        }
        return objC;
    }
}
