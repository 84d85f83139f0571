package widgets;

import app.camera.helpers.CameraUiUtils;

/** A toggle chip's label (a string resource), brighter when the chip is selected. */
public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    final int labelId;
    final boolean selected;

    public ToggleLambda(int labelId, boolean selected) {
        this.labelId = labelId;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        material.Texts.text(CameraUiUtils.getStringResource(labelId, c), androidx.compose.foundation.layout.a_2.j(modifiers.ModifierRoot.INSTANCE, 14, 8),
                selected ? theme.ThemeColors.text : theme.ThemeColors.subtle, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65530);
        return G2.o_2.a;
    }
}
