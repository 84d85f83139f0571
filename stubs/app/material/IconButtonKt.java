// Material3 stand-in (renderer): IconButton under the name of app/settings/ui (same node as q0.P0_2.f).
package app.material;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, runtime.Composer composer, int changed) {
        q0.P0_2.f(onClick, modifier, enabled, colors, content, composer, changed);
    }
}
