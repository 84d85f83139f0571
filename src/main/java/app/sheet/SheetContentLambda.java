/*
 * Draws a sheet button's label as text: "Удалить" when subject is PinAction.REMOVE, otherwise
 * "Сохранить", passed through translateIfEnglish.
 */
package app.sheet;

import app.camera.helpers.CameraUiUtils;
import app.mode.PinAction;
import q0.a2;

/**
 * Label content of a sheet's button. Kind 4 is the PIN dialog's confirm button: "Удалить" for
 * REMOVE, "Сохранить" for the others.
 */
public final class SheetContentLambda implements U2.f_2 {
    public final int kind;
    public final Object subject;

    public SheetContentLambda(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        t0.n_2 composer = (t0.n_2) composerArg;
        // With changed 16 and x() true, N() is called and no text is drawn; 17 or 0 always draw.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.x()) {
            composer.N();
        } else {
            // The check is by identity, so every subject except REMOVE, null included, gets
            // "Сохранить".
            String label = this.subject == PinAction.REMOVE ? "Удалить" : "Сохранить";
            a2.b(CameraUiUtils.translateIfEnglish(label), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return G2.o_2.a;
    }
}
