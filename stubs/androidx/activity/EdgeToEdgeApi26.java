// AndroidX activity: EdgeToEdge implementation for API 26 and up, the base of the newer ones; setUp and cutout mode are no-ops in the stand-in.
package androidx.activity;

public class EdgeToEdgeApi26 {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, android.view.Window window, android.view.View view, boolean darkStatus, boolean darkNavigation) {
    }

    public void adjustLayoutInDisplayCutoutMode(android.view.Window window) {
    }
}
