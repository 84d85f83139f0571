// Material3 stand-in (renderer): Icon under the name of app/settings/ui (same node as q0.r0_2.a).
package app.material;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        q0.r0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
