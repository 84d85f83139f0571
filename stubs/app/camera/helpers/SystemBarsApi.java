// AndroidX core: WindowCompat.setDecorFitsSystemWindows' API 30 and API 35 implementations.
package app.camera.helpers;

final class SystemBarsApi {
    private SystemBarsApi() {
    }

    static void applyApi35(android.view.Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    static void applyApi30(android.view.Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
