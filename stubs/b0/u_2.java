// Compose foundation: columnMeasurePolicy under its minified name (arrangement and alignment are not laid out by the stand-in).
package b0;

public final class u_2 {
    private u_2() {
    }

    public static v_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return v_2.COLUMN;
    }
}
