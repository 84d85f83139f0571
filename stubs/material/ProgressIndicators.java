// Material3 stand-in (renderer): Circular/LinearProgressIndicator under descriptive names (same nodes as q0.N0_2).
package material;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /**
     * Unlike Material3, the node this emits keeps no colour or stroke.
     */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, runtime.Composer composer, int changed, int defaults) {
        q0.N0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void linear(Object modifier, long color, long trackColor, int strokeCap, float gapSize, runtime.Composer composer, int changed) {
        q0.N0_2.b(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
