// CameraX stand-in: Logger (isLoggable, debug) over android.util.Log.
package annotated;

/**
 * Passes calls straight to Log, without CameraX Logger's own minimum log level.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
