// Compose foundation: Spacer and BoxWithConstraints under descriptive names; a spacer emits nothing, a constrained box is a Box whose content gets the scope.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object modifier, Object composer) {
    }

    public static void constrainedBox(Object modifier, Object alignment, Object content, Object composer, int changed) {
        renderer.Ui.node(composer, "Box", modifier, null, null, null, null, null, null, content, new b0.t_2(0L));
    }
}
