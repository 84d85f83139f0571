// Compose UI: materializeModifier under its minified name; the stand-in keeps the modifier as it is.
package F0;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(modifiers.UiModifier modifier, Object composer) {
        // The modifier comes back unchanged and the composer is ignored, whereas Compose's
        // materializeModifier expands composed elements.
        return (p_2) modifier;
    }
}
