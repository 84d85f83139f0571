// Compose foundation: maybeCachedBoxMeasurePolicy under its minified name.
package b0;

public final class p_2 {
    private static final b1.H_2 BOX = new b1.H_2("Box");

    private p_2() {
    }

    public static b1.H_2 d(Object alignment, boolean propagateMinConstraints) {
        // Ignores alignment and propagateMinConstraints.
        return BOX;
    }
}
