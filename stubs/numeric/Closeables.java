// Kotlin stdlib stand-in: numeric.Closeables, kotlin.math.MathKt.roundToInt.
package numeric;

public final class Closeables {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
