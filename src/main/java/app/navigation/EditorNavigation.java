/*
 * Two-argument callback chosen by kind: kind 0 renders Closeables.AppNavHost with the controller.
 * Kinds 1 and 2 format a Long id and an Integer page into an editor route, then pass it with a
 * NavConfigBlock to l on the controller's b. ScreenComposable builds kind 1 for import, and
 * RouteComposable builds kind 2 for review.
 */
package app.navigation;

import home.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import l2.z_2;
import t0.n_2;

public final class EditorNavigation implements functions.Callback2 {
    public final int kind;
    public final z_2 navController;

    // This constructor always selects kind 0.
    public EditorNavigation(z_2 navHostController, int i) {
        this.kind = 0;
        this.navController = navHostController;
    }

    /**
     * The byte parameter only separates this signature from the two-argument one, which ignores i,
     * so callers needing kind 1 or 2 must use this constructor.
     */
    public EditorNavigation(z_2 navHostController, int i, byte b) {
        this.kind = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Integer) obj2).getClass();
                Closeables.AppNavHost(this.navController, composer, t0.b_2.w(1));
                return Unit.INSTANCE;
            case 1:
                long longValue = ((Long) obj).longValue();
                int intValue = ((Integer) obj2).intValue();
                String str = "editor/" + longValue + "?page=" + intValue;
                Intrinsics.checkNotNullParameter(str, "route");
                o2.g_2 controllerImpl = this.navController.b;
                controllerImpl.l(str, l2.g_2.g(new NavConfigBlock(2)));
                return Unit.INSTANCE;
            default:
                long longValue2 = ((Long) obj).longValue();
                int intValue2 = ((Integer) obj2).intValue();
                String str2 = "editor/" + longValue2 + "?page=" + intValue2;
                Intrinsics.checkNotNullParameter(str2, "route");
                o2.g_2 controllerImpl2 = this.navController.b;
                // Kind 2 differs from kind 1 only in passing NavConfigBlock(3).
                controllerImpl2.l(str2, l2.g_2.g(new NavConfigBlock(3)));
                return Unit.INSTANCE;
        }
    }
}
