/*
 * Keeps HintText's text, modifier and two masks so a later invoke can redraw it; invoke hands them
 * back to HintText with the composer it is given and ignores its own changed argument.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** Recomposes HintText with the same arguments. */
public final class HintTextLambda implements kotlin.jvm.functions.Function2 {
    final String text;
    final modifiers.UiModifier modifier;
    final int flags;
    final int defaults;

    public HintTextLambda(String text, modifiers.UiModifier modifier, int flags, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // defaults goes through as stored; only flags gets bit 0 set and passes through
        // updateChangedFlags.
        CameraUiUtils.HintText(text, modifier, (runtime.Composer) composer, app.runtime.ComposerKt.updateChangedFlags(flags | 1), defaults);
        return G2.o_2.a;
    }
}
