/*
 * Packs three different no-argument actions into one class chosen by kind, so the untyped fields
 * mean different things per kind. Kind 0 treats holder as a V2.w whose K is the picker launcher,
 * and it clears two state holders before calling it. Kind 1 and every other value treat holder as
 * an f3.v_2 and pass it to f3.x_2.r with a save task built from stateA and stateB.
 */
package app.alignment;

import t0.V_2;

import app.container.AppContainer;
import app.mode.SaveDefaultModeKt;
import app.mode.SaveExportFormatKt;
import app.model.ExportFormat;
import app.model.ScanMode;

public final class PickerAction implements U2.a_2 {
    public final Object holder;

    public final Object stateA;

    public final Object stateB;

    public final int kind;

    public PickerAction(Object holder, Object stateA, Object stateB, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0: {
                ((V_2)this.stateA).setValue(null);
                ((V_2)this.stateB).setValue(null);
                Object launchPicker = ((V2.w)this.holder).K;
                if (launchPicker == null) {
                    V2.k_2.i("launchPicker");
                    throw null;
                }

                ((U2.a_2)launchPicker).a();
                return G2.o_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function2 task = (scope, c) -> SaveDefaultModeKt.saveDefaultMode((kotlinx.coroutines.CoroutineScope) scope, (AppContainer)this.stateA, (ScanMode)this.stateB, (kotlin.coroutines.Continuation) c);
                f3.x_2.r((f3.v_2)this.holder, null, task, 3);
                return G2.o_2.a;
            }
            // Any kind other than 0 or 1, for example 2, saves the export format; stateA must then
            // be an AppContainer and stateB an ExportFormat.
            default: {
                kotlin.jvm.functions.Function2 task = (scope, c) -> SaveExportFormatKt.saveExportFormat((kotlinx.coroutines.CoroutineScope) scope, (AppContainer)this.stateA, (ExportFormat)this.stateB, (kotlin.coroutines.Continuation) c);
                f3.x_2.r((f3.v_2)this.holder, null, task, 3);
                return G2.o_2.a;
            }
        }
    }
}
