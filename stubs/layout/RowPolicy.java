// Compose foundation: RowMeasurePolicy under a descriptive name.
package layout;

public final class RowPolicy extends b1.H_2 {
    static final RowPolicy ROW = new RowPolicy();

    private RowPolicy() {
        super("Row");
    }
}
