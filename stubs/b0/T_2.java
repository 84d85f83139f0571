// Compose foundation: rowMeasurePolicy under its minified name (arrangement and alignment are not laid out by the stand-in).
package b0;

public final class T_2 {
    private T_2() {
    }

    public static V_2 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return V_2.ROW;
    }
}
