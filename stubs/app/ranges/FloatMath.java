// Kotlin stdlib stand-in: app.ranges.FloatMath, kotlin.ranges.RangesKt.coerceIn under a descriptive name.
package app.ranges;

public final class FloatMath {
    private FloatMath() {
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
