// Compose foundation: Spacer under a descriptive name; a spacer emits nothing in the stand-in.
package app.layout;

public final class SpacerKt {
    private SpacerKt() {
    }

    /**
     * Emits no node, unlike Compose's Spacer.
     */
    public static void Spacer(Object modifier, Object composer) {
    }
}
