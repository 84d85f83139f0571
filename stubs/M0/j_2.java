// Compose UI graphics stand-in (renderer): Path() under its minified name.
package M0;

public final class j_2 {
    public static h_2 a() {
        return new h_2();
    }
}
