// Compose UI stand-in (renderer): LocalDensity under a descriptive name; defaults to the screen's density.
package clipboard;

public final class UiLocals {
    public static final runtime.ProvidableLocal density = new runtime.ProvidableLocal(
            () -> new units.ScreenDensity(android.content.res.Resources.getSystem().getDisplayMetrics().density));
}
