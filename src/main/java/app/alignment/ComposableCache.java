/*
 * Builds the body of the choose-again button once as a static value, so every screen that draws
 * that button can pass the same instance.
 */
package app.alignment;

import b0.W_2;

import q0.a2;

import app.camera.helpers.CameraUiUtils;

public abstract class ComposableCache {
    // Content of the button that restarts the selection.
    public static final B0.f_2 chooseAgainContent = new B0.f_2(817778160, new U2.f_2() {
        @Override
        public final Object e(Object $this$Button, Object $composer, Object $changed) {
            W_2 buttonScope = (W_2)$this$Button;
            t0.n_2 composer = (t0.n_2)$composer;
            int changed = ((Number)$changed).intValue();
            V2.k_2.e(buttonScope, "$this$Button");
            // The label is drawn unless (changed & 17) equals 16 and composer.x() is true; in that
            // case composer.N() runs instead. Example: changed 16 with x() true skips the label;
            // changed 17 always draws it.
            if (((changed & 17) != 16) || !composer.x()) {
                a2.b(CameraUiUtils.translateIfEnglish("Выбрать заново"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
            } else {
                composer.N();
            }
            return G2.o_2.a;
        }
    }, false);
}
