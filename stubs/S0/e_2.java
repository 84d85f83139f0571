// Compose UI graphics stand-in (renderer): ImageVector under its minified name; every vector made is one of these (all three names).
package S0;

public final class e_2 extends app.vector.ImageVector {
    public e_2(String name) {
        super(name);
    }
}
