// AndroidX navigation: NavHostController under its minified name (navigate a(controller, route), pop b()).
package l2;

public final class z_2 {
    public final android.content.Context a;
    public final o2.g_2 b = new o2.g_2();
    public final b.t_2 f = new b.t_2();
    public boolean g = true;

    public z_2(android.content.Context context) {
        a = context;
    }

    public static void a(z_2 controller, String route) {
        controller.b.l(route, null);
    }

    public final boolean b() {
        return b.pop();
    }
}
