// Compose foundation: maybeCachedBoxMeasurePolicy under a descriptive name.
package layout;

public final class BoxKit {
    private BoxKit() {
    }

    public static measure.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        // One fixed policy; alignment and min-constraint flag ignored.
        return measure.MeasurePolicy.BOX;
    }
}
