// Compose foundation: ColumnMeasurePolicy under a descriptive name.
package layout;

public final class ColumnPolicy extends b1.H_2 {
    static final ColumnPolicy COLUMN = new ColumnPolicy();

    private ColumnPolicy() {
        super("Column");
    }
}
