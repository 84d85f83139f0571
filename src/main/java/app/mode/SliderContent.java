/*
 * Calls settingsSlider again with the captured value and handler. The change bits come from
 * t0.b_2.w(1) rather than from changedArg.
 */
package app.mode;

import app.editor.EditorScreenKt;

/**
 * Restart lambda that recomposes a settings slider with its captured arguments.
 */
public final class SliderContent implements U2.e_2 {
    /**
     * Passed on unchanged, with no range check here.
     */
    public final float value;
    public final U2.c_2 onValueChange;

    public SliderContent(float value, U2.c_2 onValueChange, int nothingChanges) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        t0.n_2 composer = (t0.n_2) composerArg;
        int changedBits = t0.b_2.w(1);
        EditorScreenKt.settingsSlider(value, onValueChange, composer, changedBits);
        return G2.o_2.a;
    }
}
