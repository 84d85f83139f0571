/*
 * Keeps the top bar's title, its navigate action, its actions content and two masks, and on invoke
 * redraws the bar through CameraUiUtils.TextButton with the composer passed in.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** Recomposes the top bar (TextButton) with the same arguments. */
public final class TextButtonLambda implements kotlin.jvm.functions.Function2 {
    final String title;
    final functions.ActionBlock onNavigate;
    final composables.ComposableBlock actions;
    final int flags;
    final int defaults;

    public TextButtonLambda(String title, functions.ActionBlock onNavigate, composables.ComposableBlock actions, int flags, int defaults) {
        this.title = title;
        this.onNavigate = onNavigate;
        this.actions = actions;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // actions may be EmptyLambda.INSTANCE for a bar without actions; flags gains bit 0 before
        // updateChangedFlags, while defaults is passed as is.
        CameraUiUtils.TextButton(title, onNavigate, actions, (runtime.Composer) composer, app.runtime.ComposerKt.updateChangedFlags(flags | 1), defaults);
        return G2.o_2.a;
    }
}
