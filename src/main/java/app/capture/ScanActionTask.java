/*
 * Adapts nine different calls to one two-argument function, chosen by kind. Kinds 0 to 7 treat the
 * first argument as a Composer and call one composable with the three stored objects cast to that
 * composable's parameter types. Any other kind, including the 8 set by the CoroutineScope
 * constructor, reads the arguments as floats and passes the first, with the stored objects, to
 * x_2.r.
 */
package app.capture;

import V.d0_2;

import app.camera.helpers.CameraUiUtils;
import app.editor.EditorScreenKt;
import app.flow.FlowHelpers;
import app.mode.PinAction;

import B0.f_2;

import C0.k_2;

import F0.p_2;

import G2.Function;
import G2.Unit;

import U2.Function0;
import U2.Function1;
import U2.Function2;

import f3.CoroutineScope;
import f3.x_2;

import l2.j_2;

import m2.v_2;

import t0.Composer;
import t0.b_2;

public final class ScanActionTask implements Function2 {
    /**
     * Chosen by the caller in the generic constructors and fixed at 8 in the coroutine one; it
     * alone selects the branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Note the swap: obj goes to second and function0 to first, the reverse of their parameter
     * order.
     */
    public ScanActionTask(Object obj, Function0 function0, Function function, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = function0;
        this.third = function;
    }

    public ScanActionTask(CoroutineScope coroutineScope, d0_2 target, j_2 entry) {
        this.kind = 8;
        this.first = coroutineScope;
        this.second = target;
        this.third = entry;
    }

    /**
     * Keeps the arguments in order: obj to first, obj2 to second, obj3 to third.
     */
    public ScanActionTask(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // U2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The locals cache the fields for the cases that use them; the other cases read the fields
        // directly, with the same result.
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;

        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is only unboxed, and its value does not reach the
                // composable, which gets the b_2.w result instead. Each case keeps its own
                // constant (1, 49 or 385).
                int d = b_2.w(1);
                CameraUiUtils.ScanScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, composer, d);
                return Unit.a;

            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraUiUtils.TitleText((p_2) this.first, (String) this.second, (f_2) this.third, composer2, b_2.w(385));
                return Unit.a;

            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraUiUtils.ValueRow((String) obj5, (String) this.second, (p_2) this.third, composer3, b_2.w(1));
                return Unit.a;

            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                d = b_2.w(49);
                FlowHelpers.ActionItem((String) this.second, (Function0) this.first, (Function1) this.third, composer4, d);
                return Unit.a;

            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                d = b_2.w(1);
                FlowHelpers.ActionDialog((Function0) this.first, (Function0) this.second, (Function2) this.third, composer5, d);
                return Unit.a;

            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                d = b_2.w(49);
                EditorScreenKt.PinDialog((PinAction) obj4, (Function0) obj5, (Function2) obj3, composer6, d);
                return Unit.a;

            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorScreenKt.TextInputRow((String) this.first, (String) this.second, (Function1) this.third, composer7, b_2.w(385));
                return Unit.a;

            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraUiUtils.ProvideViewModelScope((j_2) obj5, (k_2) obj4, (f_2) obj3, composer8, b_2.w(385));
                return Unit.a;

            default:
                // The first float is passed on; the second is unboxed and dropped.
                Float ratio = (Float) obj;
                ((Float) obj2).floatValue();
                // The stored scope, the ratio and the stored target and entry all go to x_2.r
                // through v_2, and the returned value is discarded.
                x_2.r((CoroutineScope) obj5, null, new v_2(ratio.floatValue(), (d0_2) obj4, (j_2) obj3, null), 3);
                return Unit.a;
        }
    }
}
