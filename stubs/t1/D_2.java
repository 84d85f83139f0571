// Compose UI text stand-in (renderer): TransformedText(text, offsetMapping) under its minified name (nothing is rendered).
package t1;

public final class D_2 {
    /**
     * Keeps neither argument, unlike Compose's TransformedText.
     */
    public D_2(o1.g_2 text, o_2 offsetMapping) {
    }
}
