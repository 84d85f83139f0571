// Material3 stand-in (renderer): TextKt under its minified name; Text emits a Text node (style and layout arguments are not rendered).
package q0;

import renderer.Ui;

public final class a2 {
    private a2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, runtime.Composer composer, int changed, int changed1, int defaults) {
        Ui.node(composer, "Text", modifier, text, null, null, null, null, null, null);
    }
}
