// Compose foundation: ColumnMeasurePolicy under its minified name.
package b0;

public final class v_2 extends b1.H_2 {
    static final v_2 COLUMN = new v_2();

    private v_2() {
        super("Column");
    }
}
