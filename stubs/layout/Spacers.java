// Compose foundation: Spacer and BoxWithConstraints under descriptive names; a spacer emits nothing, a constrained box is a Box whose content gets the scope, its constraints the size of the canvas drawn in it.
package layout;

public final class Spacers {
    private Spacers() {
    }

    /**
     * Emits no node, where Compose's Spacer lays out an empty box sized by its modifier.
     */
    public static void spacer(Object modifier, Object composer) {
    }

    /** The constraints of the constrained box whose content is being composed (null outside one). */
    private static androidx.compose.runtime.MutableState<Long> box;

    public static void constrainedBox(Object modifier, Object alignment, Object content, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(-1);
        Object constraints = c.rememberedValue();
        if (constraints == t0.k_2.a) {
            constraints = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0L, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(constraints);
        }
        c.end(false);
        androidx.compose.runtime.MutableState<Long> outer = box;
        box = (androidx.compose.runtime.MutableState<Long>) constraints;
        try {
            renderer.Ui.node(composer, "Box", modifier, null, null, null, null, null, null, content, new b0.t_2(box.getValue()));
        } finally {
            box = outer;
        }
    }

    /** A canvas drawn in a constrained box at size "WxH" lays the box out at that size (the box recomposes with it). */
    public static void measured(String size) {
        if (box == null) return;
        String[] wh = size.split("x");
        box.setValue(Long.parseLong(wh[0]) << 32 | Long.parseLong(wh[1]));
    }
}
