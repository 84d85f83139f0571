// Compose foundation: columnMeasurePolicy under a descriptive name.
package layout;

public final class ColumnKit {
    private ColumnKit() {
    }

    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        // Arrangement and alignment are ignored: one fixed policy.
        return ColumnPolicy.COLUMN;
    }
}
