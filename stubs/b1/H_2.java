// Compose UI: MeasurePolicy under its minified name; the stand-in keeps the kind of layout (Column, Row, Box) for the node.
package b1;

public class H_2 {
    public final String kind;

    public H_2(String kind) {
        this.kind = kind;
    }
}
