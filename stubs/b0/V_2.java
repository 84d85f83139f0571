// Compose foundation: RowMeasurePolicy under its minified name.
package b0;

public final class V_2 extends b1.H_2 {
    static final V_2 ROW = new V_2();

    private V_2() {
        super("Row");
    }
}
