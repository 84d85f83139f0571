/*
 * Zero-argument action over one controller, with kind picking the step: kinds 0 to 4, 6 and 8 to
 * 10 hand a fixed route to z_2.a, and kinds 5, 7, 11 and 12 call b(). Kind 13 recomputes the back
 * callback's enabled flag from the back queue, and any other kind returns a new l2.A_2 rather than
 * Unit. RouteComposable uses kinds 0 to 4 and ScreenComposable uses kinds 5 to 12, one per screen
 * callback, so several kinds repeat a route.
 */
package app.navigation;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import l2.z_2;

public final class NavRouteAction implements U2.Function0, U2.a_2 {
    public final int kind;
    public final z_2 navController;

    public NavRouteAction(z_2 navHostController, int i) {
        this.kind = i;
        this.navController = navHostController;
    }

    @Override
    public final Object a() {
        // Both interface methods run the same switch.
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z_2.a(this.navController, "gallery_import");
                return Unit.INSTANCE;
            case 1:
                z_2.a(this.navController, "paywall");
                return Unit.INSTANCE;
            case 2:
                z_2.a(this.navController, "settings");
                return Unit.INSTANCE;
            case 3:
                z_2.a(this.navController, "bounds");
                return Unit.INSTANCE;
            case 4:
                z_2.a(this.navController, "paywall");
                return Unit.INSTANCE;
            case 5:
                this.navController.b();
                return Unit.INSTANCE;
            case 6:
                z_2.a(this.navController, "bounds");
                return Unit.INSTANCE;
            case 7:
                this.navController.b();
                return Unit.INSTANCE;
            case 8:
                z_2.a(this.navController, "paywall");
                return Unit.INSTANCE;
            case 9:
                z_2.a(this.navController, "camera");
                return Unit.INSTANCE;
            case 10:
                z_2.a(this.navController, "gallery_import");
                return Unit.INSTANCE;
            case 11:
                this.navController.b();
                return Unit.INSTANCE;
            case 12:
                this.navController.b();
                return Unit.INSTANCE;
            case 13:
                z_2 navHostController = this.navController;
                b.t_2 backCallback = navHostController.f;
                boolean enabled = false;
                // Back handling stays enabled only while more than one non-graph destination is on the back stack.
                if (navHostController.g) {
                    H2.l_2 backQueue = navHostController.b.f;
                    // Counts queue entries whose L is not an l2.w. For example, one l2.w entry
                    // plus two screens gives 2 and enables back handling, while one screen gives 1
                    // and leaves it off.
                    int count;
                    if (backQueue != null && backQueue.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = backQueue.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // The test ++count < 0 is true only after the count wraps past
                            // Integer.MAX_VALUE, which turns that overflow into an
                            // ArithmeticException.
                            if (!(((l2.j_2) iterator.next()).L instanceof l2.w) && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    if (count > 1) {
                        enabled = true;
                    }
                }
                // The flag is written before c is invoked, so a listener reads the new value, and
                // a null c means no notification.
                backCallback.a_3 = enabled;
                V2.i_2 enabledChangedCallback = backCallback.c;
                if (enabledChangedCallback != null) {
                    ((Function0) enabledChangedCallback).invoke();
                }
                return Unit.INSTANCE;
            default:
                z_2 navHostController2 = this.navController;
                // getClass() throws NullPointerException on a null controller before its fields
                // are read, and the checks below throw if the context or the provider is null.
                navHostController2.getClass();
                l2.M_2 navigatorProvider = navHostController2.b.s;
                Intrinsics.checkNotNullParameter(navHostController2.a, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new l2.A_2();
        }
    }
}
