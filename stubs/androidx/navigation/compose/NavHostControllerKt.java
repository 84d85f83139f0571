// AndroidX navigation-compose: rememberNavController.
package androidx.navigation.compose;

import renderer.Compose;

public final class NavHostControllerKt {
    /**
     * Uses plain remember, so the controller is not saved and restored as AndroidX's
     * rememberSaveable one is.
     */
    public static l2.z_2 rememberNavController(Object composer) {
        t0.n_2 c = Compose.wrap(composer);
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        c.S(-3);
        Object v = c.H();
        if (v == t0.k_2.a) {
            v = new l2.z_2(context);
            c.c0(v);
        }
        c.p(false);
        return (l2.z_2) v;
    }
}
