// Material3 stand-in (renderer): Button, OutlinedButton, Card and CardDefaults.cardColors under descriptive names.
package material;

import renderer.Ui;

public final class ButtonKit {
    private ButtonKit() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding,
            Object content, runtime.Composer composer, int changed, int defaults) {
        q0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding,
            Object content, runtime.Composer composer, int changed) {
        // Shape, colours, border and padding are ignored; only click, enabled state and content
        // reach the node.
        Ui.node(composer, "OutlinedButton", modifier, null, onClick, null, null, enabled, null, content, b0.W_2.INSTANCE);
    }

    public static void card(Object modifier, Object shape, ButtonPalette colors, Object elevation, Object content, runtime.Composer composer, int changed) {
        Ui.node(composer, "Card", modifier, null, null, null, null, null, null, content, b0.w.INSTANCE);
    }

    public static ButtonPalette cardColors(long containerColor, runtime.Composer composer) {
        return ButtonPalette.INSTANCE;
    }
}
