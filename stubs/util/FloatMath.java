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
        java.io.File dir = context.getCacheDir();
        if (dir == null) return null;
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            java.io.File file = new java.io.File(dir, prefix + i);
            try {
                if (file.createNewFile()) return file;
            } catch (java.io.IOException e) {
                // try the next name
            }
        }
        return null;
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
