// Compose UI text stand-in (renderer): TransformedText(text, offsetMapping) under its minified name.
package t1;

public final class D_2 {
    public final o1.g_2 text;
    public final Object offsetMapping;

    public D_2(o1.g_2 text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
