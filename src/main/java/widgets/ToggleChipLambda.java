/*
 * Holds a chip's label id, selected state, click action, modifier and flags so invoke can draw it
 * again through CameraUiUtils.ToggleChip with the composer it receives.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** Recomposes ToggleChip with the same arguments. */
public final class ToggleChipLambda implements kotlin.jvm.functions.Function2 {
    final int labelId;
    final boolean selected;
    final functions.ActionBlock onClick;
    final modifiers.ModifierRoot modifier;
    final int flags;

    public ToggleChipLambda(int labelId, boolean selected, functions.ActionBlock onClick, modifiers.ModifierRoot modifier, int flags) {
        this.labelId = labelId;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ToggleChip takes no defaults mask; flags with bit 0 forced on is the only mask passed,
        // so a stored 0 arrives as updateChangedFlags(1).
        CameraUiUtils.ToggleChip(labelId, selected, onClick, modifier, (runtime.Composer) composer, app.runtime.ComposerKt.updateChangedFlags(flags | 1));
        return G2.o_2.a;
    }
}
