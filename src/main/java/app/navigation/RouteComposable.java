/*
 * Renders the gallery, camera and bounds destinations that AppNavHostBuilder registers as kinds 0,
 * 1 and 2. Each branch casts its four arguments, null-checks the scope and back stack entry, then
 * builds every callback the same way. Between composer.S and composer.p(false) it takes the value
 * from H(), and it makes a new action and passes it to c0 only when composer.i returns true for a
 * dependency or that value is emptyMarker. The gathered CameraRouteAction, NavRouteAction,
 * AppNavHostBuilder and EditorNavigation objects then go to the screen function.
 */
package app.navigation;

import app.container.AppContainer;
import home.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import l2.z_2;
import app.camera.helpers.CameraUiUtils;
import t0.Q_2;
import t0.k_2;
import t0.n_2;

public final class RouteComposable implements Function4 {
    public final int kind;
    public final AppContainer container;
    public final z_2 navController;

    public RouteComposable(AppContainer appContainer, z_2 navHostController, int kind) {
        this.kind = kind;
        this.container = appContainer;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ((Number) obj4).intValue();
                n_2 composer = (n_2) obj3;
                Intrinsics.checkNotNullParameter((U.j_2) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((l2.j_2) obj2, "it");
                // In this file the key -1633490746 always wraps a check of both the container and
                // the controller, and 5004770 always wraps a check of the controller alone.
                composer.S(-1633490746);
                AppContainer appContainer = this.container;
                // The non-short-circuit | makes both i calls run on every pass, even when the
                // first returns true.
                boolean zI = composer.i(appContainer) | composer.i(this.navController);
                Object objH = composer.H();
                Q_2 emptyMarker = k_2.a;
                // If H() yields emptyMarker or a dependency check is true, a fresh
                // CameraRouteAction of kind 0 is built. Otherwise the earlier object is reused, so
                // GalleryScreen keeps receiving the same instance.
                if (zI || objH == emptyMarker) {
                    objH = new CameraRouteAction(appContainer, this.navController, 0);
                    composer.c0(objH);
                }
                Function0 onCamera = (Function0) objH;
                composer.p(false);
                composer.S(5004770);
                boolean zI2 = composer.i(this.navController);
                Object objH2 = composer.H();
                if (zI2 || objH2 == emptyMarker) {
                    // NavRouteAction kinds 0, 1 and 2 here target gallery_import, paywall and
                    // settings.
                    objH2 = new NavRouteAction(this.navController, 0);
                    composer.c0(objH2);
                }
                Function0 onImport = (Function0) objH2;
                composer.p(false);
                composer.S(-1633490746);
                boolean zI3 = composer.i(appContainer) | composer.i(this.navController);
                Object objH3 = composer.H();
                if (zI3 || objH3 == emptyMarker) {
                    // Kind 1 lands in AppNavHostBuilder's default branch, which clears
                    // pendingInput and routes a document id to editor/<id>?page=-1.
                    objH3 = new AppNavHostBuilder(appContainer, this.navController, 1);
                    composer.c0(objH3);
                }
                Function1 onOpenDocument = (Function1) objH3;
                composer.p(false);
                composer.S(5004770);
                boolean zI4 = composer.i(this.navController);
                Object objH4 = composer.H();
                if (zI4 || objH4 == emptyMarker) {
                    objH4 = new NavRouteAction(this.navController, 1);
                    composer.c0(objH4);
                }
                Function0 onPaywall = (Function0) objH4;
                composer.p(false);
                composer.S(5004770);
                boolean zI5 = composer.i(this.navController);
                Object objH5 = composer.H();
                if (zI5 || objH5 == emptyMarker) {
                    objH5 = new NavRouteAction(this.navController, 2);
                    composer.c0(objH5);
                }
                Function0 onSettings = (Function0) objH5;
                composer.p(false);
                // The five callbacks go to GalleryScreen in the order they were built: camera,
                // import, open document, paywall, settings.
                Closeables.GalleryScreen(onCamera, onImport, onOpenDocument, onPaywall, onSettings, composer, 0);
                break;
            case 1:
                ((Number) obj4).intValue();
                n_2 composer2 = (n_2) obj3;
                Intrinsics.checkNotNullParameter((U.j_2) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((l2.j_2) obj2, "it");
                composer2.S(-1633490746);
                AppContainer appContainer2 = this.container;
                boolean zI6 = composer2.i(appContainer2) | composer2.i(this.navController);
                Object objH6 = composer2.H();
                Q_2 emptyMarker2 = k_2.a;
                if (zI6 || objH6 == emptyMarker2) {
                    // Kind 1 clears pendingInput and then calls b() on the controller.
                    objH6 = new CameraRouteAction(appContainer2, this.navController, 1);
                    composer2.c0(objH6);
                }
                Function0 onScanBack = (Function0) objH6;
                composer2.p(false);
                composer2.S(5004770);
                boolean zI7 = composer2.i(this.navController);
                Object objH7 = composer2.H();
                if (zI7 || objH7 == emptyMarker2) {
                    // Kinds 3 and 4 target bounds and paywall.
                    objH7 = new NavRouteAction(this.navController, 3);
                    composer2.c0(objH7);
                }
                Function0 onEditBounds = (Function0) objH7;
                composer2.p(false);
                composer2.S(5004770);
                boolean zI8 = composer2.i(this.navController);
                Object objH8 = composer2.H();
                if (zI8 || objH8 == emptyMarker2) {
                    objH8 = new NavRouteAction(this.navController, 4);
                    composer2.c0(objH8);
                }
                Function0 onOpenPaywall = (Function0) objH8;
                composer2.p(false);
                // Each cast to functions.ActionBlock throws ClassCastException if the reused or
                // new object does not implement that type.
                CameraUiUtils.ScanScreen((functions.ActionBlock) onScanBack, (functions.ActionBlock) onEditBounds, (functions.ActionBlock) onOpenPaywall, composer2, 0);
                break;
            default:
                ((Number) obj4).intValue();
                n_2 composer3 = (n_2) obj3;
                Intrinsics.checkNotNullParameter((U.j_2) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((l2.j_2) obj2, "it");
                composer3.S(-1633490746);
                AppContainer appContainer3 = this.container;
                boolean zI9 = composer3.i(appContainer3) | composer3.i(this.navController);
                Object objH9 = composer3.H();
                Q_2 emptyMarker3 = k_2.a;
                if (zI9 || objH9 == emptyMarker3) {
                    // Kind 2 clears the scheduler's projectId as well as pendingInput before
                    // calling b().
                    objH9 = new CameraRouteAction(appContainer3, this.navController, 2);
                    composer3.c0(objH9);
                }
                Function0 onReviewBack = (Function0) objH9;
                composer3.p(false);
                composer3.S(5004770);
                boolean zI10 = composer3.i(this.navController);
                Object objH10 = composer3.H();
                if (zI10 || objH10 == emptyMarker3) {
                    // The byte constructor is needed here, because the two-argument one ignores
                    // its int and yields kind 0, which would render AppNavHost instead of building
                    // an editor route.
                    objH10 = new EditorNavigation(this.navController, 2, (byte) 0);
                    composer3.c0(objH10);
                }
                Function2 onReviewDone = (Function2) objH10;
                composer3.p(false);
                // ReviewScreen's second callback takes a Long id and an Integer page, so 12 and 0
                // produce editor/12?page=0.
                CameraUiUtils.ReviewScreen((functions.ActionBlock) onReviewBack, (functions.Callback2) onReviewDone, composer3, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
