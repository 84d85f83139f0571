// Material3 stand-in (renderer): FilterChip under its minified name; the node holds selected as its value and the label as children.
package q0;

import renderer.Ui;

public final class K_2 {
    private K_2() {
    }

    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, runtime.Composer composer, int changed, int defaults) {
        Ui.node(composer, "Chip", modifier, null, onClick, selected, null, enabled || Ui.defaulted(defaults, 4), null, Ui.slots(leadingIcon, label, trailingIcon));
    }
}
