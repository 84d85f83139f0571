// Material3 stand-in (renderer): Surface and the clickable Surface(onClick) under descriptive names.
package material;

import renderer.Ui;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object content,
            runtime.Composer composer, int changed, int defaults) {
        // Shape, colours and elevations are ignored; only modifier and content reach the node.
        Ui.node(composer, "Surface", modifier, null, null, null, null, null, null, content);
    }

    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        Ui.node(composer, "Surface", modifier, null, onClick, null, null, enabled || Ui.defaulted(defaults, 2), null, content);
    }
}
