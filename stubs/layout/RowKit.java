// Compose foundation: rowMeasurePolicy under a descriptive name.
package layout;

public final class RowKit {
    private RowKit() {
    }

    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        // Arrangement and alignment are ignored: one fixed policy.
        return RowPolicy.ROW;
    }
}
