/*
 * Runs the pointer gesture for one page chip. Each invoke() builds fresh callbacks from the
 * captured index, list and the two shared states, then hands them to M0_2.b through Y.E_2.
 */
package app.check;

import Y.M0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

/**
 * Pointer-input handler for one page chip. It captures the chip index, the shared page list and
 * two states, so PageEditorContent rebuilds it whenever the index, onMove or the list changes.
 */
public final class PageTapHandler implements PointerInputEventHandler {
    public final int $pageIndex;
    public final t0.V_2 $pageState;
    public final t0.V_2 offsetState;
    public final U2.e_2 onMove;
    public final ArrayList pages;

    public PageTapHandler(int pageIndex, U2.e_2 onMove, ArrayList pages, t0.V_2 pageState, t0.V_2 offsetState) {
        this.$pageIndex = pageIndex;
        this.$pageState = pageState;
        this.offsetState = offsetState;
        this.onMove = onMove;
        this.pages = pages;
    }

    @Override
    public final Object invoke(X0.x_2 pointerScope, K2.d_2 continuation) {
        int pageIndex = this.$pageIndex;
        t0.V_2 pageState = this.$pageState;
        t0.V_2 offsetState = this.offsetState;
        // Builds four callbacks: an OffsetLambda in mode 1 (the chip's position callback uses mode
        // 0), a ScrollStepAction that also gets onMove and the list, a ResetAction over both
        // states, and a FlowOperatorAction over offsetState alone.
        OffsetLambda offsetLambda = new OffsetLambda(pageIndex, pageState, offsetState, 1);
        ArrayList pages = this.pages;
        U2.e_2 onMove = this.onMove;
        ScrollStepAction scrollStepAction = new ScrollStepAction(pageIndex, onMove, pages, offsetState, pageState);
        ResetAction resetAction = new ResetAction(pageState, offsetState, 0);
        FlowOperatorAction flowOperatorAction = new FlowOperatorAction(0, offsetState);
        float defaultSlop = Y.G_2.a;
        Object result = M0_2.b(pointerScope, new Y.E_2(offsetLambda, scrollStepAction, resetAction, flowOperatorAction, null), continuation);
        // The suspension marker is passed through unchanged so the coroutine can resume later; any
        // other result is reported as G2.o_2.a.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : G2.o_2.a;
    }
}
