/*
 * Draws a column's body text: invoke reads the type scale the composer provides for
 * TypeLocals.local, takes its bodyStyle, and passes the stored text, theme.ThemeColors.text and
 * that style to material.Texts.text; the scope and changed arguments are not read.
 */
package widgets;

/** The hint card's body (kind 0): its text, padded. */
public final class TextLambda implements kotlin.jvm.functions.Function3 {
    final int kind;
    final String text;

    public TextLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        annotated.TypeStyle style = ((material.TypeScale) c.consume(material.TypeLocals.local)).bodyStyle;
        material.Texts.text(text, androidx.compose.foundation.layout.a_2.i(modifiers.ModifierRoot.INSTANCE, 12), theme.ThemeColors.text, 0L, 0L, null, 0L, 0, false, 0, 0,
                style, c, 0, 0, 65530);
        return G2.o_2.a;
    }
}
