// Kotlin stdlib stand-in: util.FloatMath, an R8-merged facade (kotlin.ranges.RangesKt.coerceIn, ...; Compose's lerp,
// AndroidX core's TypefaceCompatUtil.getTempFile/copyToFile).
package util;

public final class FloatMath {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    public static java.io.File createTempFile(android.content.Context context) {
        try {
            // Lets the JDK pick a unique name; AndroidX builds it from the process and thread ids
            // and retries.
            return java.io.File.createTempFile(".font", null, context.getCacheDir());
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static boolean copyResource(java.io.File file, android.content.res.Resources resources, int id) {
        try (java.io.InputStream in = resources.openRawResource(id)) {
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }
}
