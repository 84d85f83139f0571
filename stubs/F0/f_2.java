// Compose UI: Alignment (Alignment.Horizontal) under its minified name; the stand-in keeps its name only.
package F0;

/**
 * Holds only a name, whereas a Compose Alignment computes positions.
 */
public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
