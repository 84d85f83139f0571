/*
 * Holds a button's arguments so invoke can draw it again: the constructor stores them, and invoke
 * passes them unchanged to one of two CameraUiUtils button functions together with the composer it
 * receives.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** Recomposes ActionButton (kind 1) or OutlinedActionButton (kind 0) with the same arguments. */
public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    final String label;
    final functions.ActionBlock onClick;
    final modifiers.UiModifier modifier;
    final boolean enabled;
    final icons.IconImage icon;
    final int flags;
    final int defaults;
    final int kind;

    public ButtonLambda(String label, functions.ActionBlock onClick, modifiers.UiModifier modifier, boolean enabled, icons.IconImage icon, int flags, int defaults, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.flags = flags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets bit 0 before updateChangedFlags sees it, whatever flags held; a stored 6
        // goes in as 7.
        int f = app.runtime.ComposerKt.updateChangedFlags(flags | 1);
        // Only kind 1 picks ActionButton; 0 and any other value fall through to
        // OutlinedActionButton.
        if (kind == 1) {
            CameraUiUtils.ActionButton(label, onClick, modifier, enabled, icon, (runtime.Composer) composer, f, defaults);
        } else {
            CameraUiUtils.OutlinedActionButton(label, onClick, modifier, enabled, icon, (runtime.Composer) composer, f, defaults);
        }
        return G2.o_2.a;
    }
}
