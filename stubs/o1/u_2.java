// CameraX stand-in: Logger under its minified name; c = debug, over android.util.Log.
package o1;

public final class u_2 {
    private u_2() {
    }

    public static void c(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
