/*
 * Root builds one navigation controller with rememberNavController, runs EditorNavigation with it,
 * and then calls LockOverlay. LockOverlay is composed after the navigation content, so it sits
 * over the app's content, and it draws nothing unless its own conditions hold. content wraps a
 * single Root instance.
 */
package screens;

import B0.f_2;

import androidx.navigation.compose.NavHostControllerKt;

import app.navigation.EditorNavigation;

import l2.z_2;

/**
 * The activity's root content: one navigation controller for the whole app, handed to the nav
 * host, and the PIN lock over it.
 */
public final class ScreenContent {
    public static final f_2 content = new f_2(-1213355817, new Root(), false);

    static final class Root implements U2.e_2 {
        @Override
        public Object g(Object first, Object second) {
            t0.n_2 c = (t0.n_2) first;
            if ((((Number) second).intValue() & 3) == 2 && c.x()) {
                c.N();
            } else {
                z_2 navController = NavHostControllerKt.rememberNavController(c);
                new EditorNavigation(navController, 0).invoke(c, 0);
                LockScreen.LockOverlay(c, 0);
            }
            return G2.o_2.a;
        }
    }
}
