/*
 * Draws the translated cancel label, or runs only composer.N() when the change check below passes;
 * it returns G2.o_2.a either way.
 */
package app.mode;

import app.camera.helpers.CameraUiUtils;
import b0.W_2;
import q0.a2;

/**
 * Label content of the cancel text button.
 */
public final class CancelButtonContent implements U2.f_2 {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        W_2 buttonScope = (W_2) scopeArg;
        t0.n_2 composer = (t0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only bits 0x01 and 0x10 count here: changed 16 masks to 16 and can skip, while 17 masks
        // to 17 and always draws the label.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.N();
        } else {
            a2.b(CameraUiUtils.translateIfEnglish("Отмена"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
        }
        return G2.o_2.a;
    }
}
