// Compose foundation: Arrangement (Horizontal/Vertical) under its minified name; the stand-in keeps its name only.
package b0;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
