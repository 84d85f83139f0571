/*
 * Draws the page editor controls for the page at $pageIndex: a page counter, a row of previous and
 * next buttons, a scrollable strip with one chip per page when there are at least two pages, and
 * rotate and delete buttons. Callbacks from outside are wrapped in cached CounterAction,
 * OffsetLambda and PageTapHandler objects, each rebuilt only when its keys change. The chips share
 * $pageState and offsetState with their tap handlers and position callbacks. Each chip reports its
 * own index through $onPageClick.
 */
package app.check;

import A.L0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.camera.helpers.CameraUiUtils;
import app.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Iterator;

import q0.a2;
import q0.h2_2;
import q0.i2_2;

import t0.g0_2;

public final class PageEditorContent implements U2.e_2 {
    public final int $pageIndex;
    /**
     * The same list instance drives the counter, button enabling and chip count. It is also a
     * cache key for the tap handlers.
     */
    public final ArrayList pages;
    public final U2.a_2 $onRotate90;
    public final U2.a_2 $onRotate180;
    public final U2.a_2 $onDelete;
    public final U2.c_2 $onPageClick;
    public final U2.e_2 onMove;
    public final t0.V_2 $pageState;
    public final t0.V_2 offsetState;

    public PageEditorContent(int pageIndex, ArrayList pages, U2.a_2 onRotate90, U2.a_2 onRotate180, U2.a_2 onDelete, U2.c_2 onPageClick, U2.e_2 onMove, t0.V_2 pageState, t0.V_2 offsetState) {
        this.$pageIndex = pageIndex;
        this.pages = pages;
        this.$onRotate90 = onRotate90;
        this.$onRotate180 = onRotate180;
        this.$onDelete = onDelete;
        this.$onPageClick = onPageClick;
        this.onMove = onMove;
        this.$pageState = pageState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        t0.n_2 composer = (t0.n_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
            int pageIndex = this.$pageIndex;
            ArrayList pages = this.pages;
            // L0_2.i builds the counter from the one-based position, the page count and the two
            // text pieces. pageIndex 0 with 3 pages passes 1 and 3.
            String counterText = L0_2.i(pageIndex + 1, pages.size(), "Стр. ", " из ");
            o1.M_2 counterStyle = ((h2_2) composer.k(i2_2.a)).j;
            a2.b(counterText, null, ThemeColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer, 384, 0, 65530);
            F0.m_2 modifier = F0.m_2.a;
            float spacing = 8;
            b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.b_2 arrangement = b0.k_2.a;
            // The button row fills the width with 12-unit gaps. The chip strip below builds its
            // node the same way, reusing nodeFactory, setPolicy, setLocals, setKeyHash and
            // setModifier.
            b0.V_2 rowPolicy = b0.T_2.a(new b0.h_2(12), F0.c_2.U, composer, 54);
            int keyHash = composer.P;
            g0_2 locals = composer.m();
            F0.p_2 rowModifier = F0.a_2.c(fillWidth, composer);
            d1.j_2.H.getClass();
            d1.A_2 nodeFactory = d1.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            d1.h_2 setPolicy = d1.i_2.e;
            t0.b_2.u(setPolicy, rowPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            t0.b_2.u(setLocals, locals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !V2.k_2.a(composer.H(), Integer.valueOf(keyHash))) {
                L0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            t0.b_2.u(setModifier, rowModifier, composer);
            composer.S(-1633490746);
            U2.c_2 onPageClick = this.$onPageClick;
            // The previous and next actions are keyed on onPageClick and pageIndex. The trailing 0
            // and 1 separate them inside CounterAction, and 2 is used for chip clicks.
            boolean previousChanged = composer.g(onPageClick) | composer.e(pageIndex);
            Object previousAction = composer.H();
            t0.Q_2 empty = t0.k_2.a;
            if (previousChanged || previousAction == empty) {
                previousAction = new CounterAction(onPageClick, pageIndex, 0);
                composer.c0(previousAction);
            }
            U2.a_2 onPrevious = (U2.a_2) previousAction;
            composer.p(false);
            // Previous is enabled only for pageIndex > 0, so it is off on the first page.
            CameraUiUtils.OutlinedActionButton("←", onPrevious, b0.W_2.a(1.0f), pageIndex > 0, null, composer, 6, 16);
            composer.S(-1633490746);
            boolean nextChanged = composer.g(onPageClick) | composer.e(pageIndex);
            Object nextAction = composer.H();
            if (nextChanged || nextAction == empty) {
                nextAction = new CounterAction(onPageClick, pageIndex, 1);
                composer.c0(nextAction);
            }
            U2.a_2 onNext = (U2.a_2) nextAction;
            composer.p(false);
            // Next is enabled only while pageIndex < size - 1. With 3 pages it is off at index 2,
            // and with an empty list the bound is -1, so it is off as well.
            CameraUiUtils.OutlinedActionButton("→", onNext, b0.W_2.a(1.0f), pageIndex < pages.size() - 1, null, composer, 6, 16);
            composer.p(true);
            composer.S(-1655788462);
            // With zero or one page the chip strip is skipped, but its group is still closed by
            // the p(false) after this block.
            if (pages.size() > 1) {
                b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer);
                F0.p_2 scrollModifier = X2.a_2.S(fillWidth, X2.a_2.N(composer), false);
                b0.V_2 chipsPolicy = b0.T_2.a(new b0.h_2(spacing), F0.c_2.T, composer, 6);
                int chipsKeyHash = composer.P;
                g0_2 chipsLocals = composer.m();
                F0.p_2 chipsModifier = F0.a_2.c(scrollModifier, composer);
                composer.V();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                t0.b_2.u(setPolicy, chipsPolicy, composer);
                t0.b_2.u(setLocals, chipsLocals, composer);
                if (composer.O || !V2.k_2.a(composer.H(), Integer.valueOf(chipsKeyHash))) {
                    L0_2.q(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                }
                t0.b_2.u(setModifier, chipsModifier, composer);
                composer.S(1421432479);
                Iterator iterator = H2.p_2.a0(pages).iterator();
                // Each iteration takes an int index from the iterator over pages, and each index
                // gets its own position callback, tap handler and click action.
                while (((a3.c_2) iterator).M) {
                    int index = ((H2.B_2) iterator).a();
                    composer.S(-1746271574);
                    boolean indexChanged = composer.e(index);
                    Object positionAction = composer.H();
                    t0.V_2 pageState = this.$pageState;
                    t0.V_2 offsetState = this.offsetState;
                    if (indexChanged || positionAction == empty) {
                        // The position callback is keyed only on index, so it keeps the pageState
                        // and offsetState it first captured.
                        positionAction = new OffsetLambda(index, pageState, offsetState, 0);
                        composer.c0(positionAction);
                    }
                    U2.c_2 onPositioned = (U2.c_2) positionAction;
                    composer.p(false);
                    F0.p_2 chipModifier = androidx.compose.foundation.layout.a_2.g(onPositioned);
                    Integer indexKey = index;
                    Integer sizeKey = pages.size();
                    composer.S(-1224400529);
                    boolean indexChanged2 = composer.e(index);
                    U2.e_2 onMove = this.onMove;
                    // The tap handler also depends on onMove and on the list itself. A change
                    // in any of the three rebuilds it.
                    boolean handlerChanged = indexChanged2 | composer.g(onMove) | composer.i(pages);
                    Object tapHandler = composer.H();
                    if (handlerChanged || tapHandler == empty) {
                        tapHandler = new PageTapHandler(index, onMove, pages, pageState, offsetState);
                        composer.c0(tapHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
                    composer.p(false);
                    X0.m_2 pointerType = X0.E_2.a;
                    // index and the page count are the pointer-input element's keys, so adding or
                    // removing a page restarts the chip's pointer handling.
                    F0.p_2 pointerModifier = chipModifier.c(new SuspendPointerInputElement(indexKey, sizeKey, null, handler, 4));
                    // Only the chip whose index equals pageIndex is selected. If pageIndex lies
                    // outside the list, no chip is selected.
                    boolean selected = index == pageIndex;
                    composer.S(-1633490746);
                    boolean clickChanged = composer.g(onPageClick) | composer.e(index);
                    Object clickAction = composer.H();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new CounterAction(onPageClick, index, 2);
                        composer.c0(clickAction);
                    }
                    U2.a_2 onChipClick = (U2.a_2) clickAction;
                    composer.p(false);
                    q0.K_2.a(selected, onChipClick, B0.m_2.d(-1485425046, new PageNumberContent(index), composer), pointerModifier, false, null, null, null, null, composer, 384, 4080);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer);
            // The rotate and delete buttons are enabled only while the page list is non-empty.
            CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Повернуть на 90°"), this.$onRotate90, null, !pages.isEmpty(), null, composer, 0, 20);
            b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer);
            CameraUiUtils.OutlinedActionButton(CameraUiUtils.translateIfEnglish("Повернуть на 180°"), this.$onRotate180, null, !pages.isEmpty(), null, composer, 0, 20);
            b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer);
            String deleteText = CameraUiUtils.translateIfEnglish("Удалить текущую страницу");
            S0.e_2 deleteIcon = X2.a_2.D();
            // The delete button is the only one given an icon, taken from X2.a_2.D().
            CameraUiUtils.OutlinedActionButton(deleteText, this.$onDelete, null, !pages.isEmpty(), deleteIcon, composer, 0, 4);
        } else {
            composer.N();
        }
        return G2.o_2.a;
    }
}
