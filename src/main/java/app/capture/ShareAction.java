/*
 * Two callbacks share one class through kind. Kind 0 nulls three states and writes a request to
 * retake the third frame into a fourth state held in the appContext field. Kind 1 passes the path
 * in stateA and the value of stateB to EditorScreenKt.shareFile, and writes a failure message into
 * stateC if that throws.
 */
package app.capture;

import android.content.Context;

import app.camera.helpers.CameraUiUtils;
import app.editor.EditorScreenKt;

import G2.Result;
import G2.Unit;

import t0.MutableState;

import U2.Function0;

import V0.c_2;

public final class ShareAction implements Function0 {
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    /**
     * Holds a MutableState for kind 0 and a Context for kind 1, so each branch casts it.
     */
    public final Object appContext;
    public final int kind;

    public ShareAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.appContext = mutableState4;
    }

    public ShareAction(MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.stateA = mutableState;
        this.appContext = context;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override // U2.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.stateA.setValue(null);
                this.stateB.setValue(null);
                this.stateC.setValue(null);
                ((MutableState) this.appContext).setValue(CameraUiUtils.translateIfEnglish("Снимите третий кадр ещё раз."));
                return Unit.a;

            // Every kind other than 0 lands here; the constructors only set 0 or 1.
            default:
                String path = (String) this.stateA.getValue();
                Object unit = Unit.a;
                // A null path does nothing: no share attempt and no message.
                if (path != null) {
                    Object result;
                    try {
                        EditorScreenKt.shareFile((Context) this.appContext, path, (String) this.stateB.getValue());
                        result = unit;
                    } catch (Throwable th) {
                        // Any Throwable, errors included, is caught, so a failed share never
                        // leaves invoke.
                        result = c_2.x(th);
                    }
                    Throwable error = Result.a(result);
                    if (error != null) {
                        // A null exception message is concatenated as the text "null".
                        this.stateC.setValue(CameraUiUtils.translateIfEnglish("Не удалось поделиться: " + error.getMessage()));
                    }
                }
                return unit;
        }
    }
}
