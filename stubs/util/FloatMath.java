// Kotlin stdlib stand-in: util.FloatMath, an R8-merged facade (kotlin.ranges.RangesKt.coerceIn, ...).
package util;

public final class FloatMath {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
