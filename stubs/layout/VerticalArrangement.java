// Compose foundation: Arrangement.Vertical under a descriptive name; the stand-in keeps its name only.
package layout;

public class VerticalArrangement {
    public final String name;

    VerticalArrangement(String name) {
        this.name = name;
    }
}
