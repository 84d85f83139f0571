/*
 * invoke reads neither rowScope nor changed. It draws the icon first when there is one, then the
 * label: kind 0 uses ThemeColors.text and any other kind ThemeColors.accent.
 */
package widgets;

/** A button's row content: the icon, if any, then the label (kind 0 filled button, 1 outlined). */
public final class ButtonContentLambda implements kotlin.jvm.functions.Function3 {
    final icons.IconImage icon;
    final String label;
    final int kind;

    public ButtonContentLambda(icons.IconImage icon, String label, int kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if (icon != null) {
            q0.r0_2.a(icon, null, null, 0L, c, 0, 6);
        }
        material.Texts.text(label, null, kind == 0 ? theme.ThemeColors.text : theme.ThemeColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65530);
        return G2.o_2.a;
    }
}
