/*
 * Builds the chip's text from two stored values: when selected, invoke shows "Pro" in
 * ThemeColors.text, otherwise the translateIfEnglish result for the fixed word, a colon and
 * labelId, in ThemeColors.subtle.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** The balance chip's label: the pages left, or Pro once bought (then brighter). */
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
        // labelId is printed as a plain number here: 12, unselected, gives the translated word
        // followed by ": 12".
        material.Texts.text(selected ? "Pro" : CameraUiUtils.translateIfEnglish("Страниц") + ": " + labelId, androidx.compose.foundation.layout.a_2.j(modifiers.ModifierRoot.INSTANCE, 14, 8),
                selected ? theme.ThemeColors.text : theme.ThemeColors.subtle, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65530);
        return G2.o_2.a;
    }
}
