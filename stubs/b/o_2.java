// AndroidX activity: EdgeToEdge implementation base; setUp and cutout mode are no-ops in the stand-in.
package b;

public class o_2 {
    public void b(C_2 statusBarStyle, C_2 navigationBarStyle, android.view.Window window, android.view.View view, boolean darkStatus, boolean darkNavigation) {
    }

    public void a(android.view.Window window) {
    }
}
