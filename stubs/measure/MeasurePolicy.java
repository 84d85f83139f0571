// Compose UI: MeasurePolicy under a descriptive name.
package measure;

public final class MeasurePolicy extends b1.H_2 {
    public static final MeasurePolicy BOX = new MeasurePolicy();

    private MeasurePolicy() {
        super("Box");
    }
}
