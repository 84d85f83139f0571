/*
 * Renders the import, editor, paywall and settings destinations that AppNavHostBuilder registers
 * as kinds 0 to 3. Callbacks are built with the same H()/emptyMarker/c0 reuse pattern as
 * RouteComposable, always under key 5004770 and checking only the controller. They bind
 * NavRouteAction kinds 5 to 12 and EditorNavigation kind 1. Kind 1 alone reads route arguments: it
 * pulls documentId and page from the back stack entry's bundle and builds no editor when no bundle
 * is returned.
 */
package app.navigation;

import android.os.BaseBundle;
import app.editor.EditorScreenKt;
import gallery.FlowHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import l2.z_2;
import t0.Q_2;
import t0.k_2;
import t0.n_2;

public final class ScreenComposable implements Function4 {
    public final int kind;
    public final z_2 navController;

    public ScreenComposable(z_2 navHostController, int kind) {
        this.kind = kind;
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
                composer.S(5004770);
                // OR-ing with false leaves the result equal to composer.i(navController).
                boolean z = false | composer.i(this.navController);
                Object objH = composer.H();
                Q_2 emptyMarker = k_2.a;
                if (z || objH == emptyMarker) {
                    // Kinds 5 and 6 call b() and target bounds.
                    objH = new NavRouteAction(this.navController, 5);
                    composer.c0(objH);
                }
                Function0 onImportBack = (Function0) objH;
                composer.p(false);
                composer.S(5004770);
                boolean zI = composer.i(this.navController);
                Object objH2 = composer.H();
                if (zI || objH2 == emptyMarker) {
                    objH2 = new NavRouteAction(this.navController, 6);
                    composer.c0(objH2);
                }
                Function0 onBounds = (Function0) objH2;
                composer.p(false);
                composer.S(5004770);
                boolean zI2 = composer.i(this.navController);
                Object objH3 = composer.H();
                if (zI2 || objH3 == emptyMarker) {
                    // The byte constructor keeps kind 1, which turns the import screen's Long and
                    // Integer into editor/<id>?page=<n>, so 5 and 1 give editor/5?page=1.
                    objH3 = new EditorNavigation(this.navController, 1, (byte) 0);
                    composer.c0(objH3);
                }
                Function2 onOpenEditor = (Function2) objH3;
                composer.p(false);
                // ImportScreen receives the back, bounds and open-editor callbacks in that order.
                FlowHelpers.ImportScreen(onImportBack, onBounds, onOpenEditor, composer, 0);
                break;
            case 1:
                ((Number) obj4).intValue();
                n_2 composer2 = (n_2) obj3;
                Intrinsics.checkNotNullParameter((U.j_2) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((l2.j_2) obj2, "backStackEntry");
                l2.j_2 navBackStackEntry = (l2.j_2) obj2;
                o2.c_2 routeArguments = navBackStackEntry.R;
                // routeArguments.a() is called separately for each read, and each result is
                // null-checked.
                BaseBundle baseBundleA = routeArguments.a();
                // A bundle that lacks documentId still gives 0 from getLong, so documentId is null
                // only when a() returns null.
                Long documentId = baseBundleA != null ? Long.valueOf(baseBundleA.getLong("documentId")) : null;
                BaseBundle baseBundleA2 = routeArguments.a();
                // A missing bundle gives -1, while a bundle without page gives getInt's default of
                // 0, which counts as a real page.
                int page = baseBundleA2 != null ? baseBundleA2.getInt("page") : -1;
                // If documentId is null, the branch calls neither composer.S nor EditorScreen.
                if (documentId != null) {
                    long documentIdValue = documentId.longValue();
                    // Only non-negative pages survive: -1, the page AppNavHostBuilder writes into
                    // its route, becomes null, while 3 stays 3.
                    Integer pageOrNull = page >= 0 ? Integer.valueOf(page) : null;
                    composer2.S(5004770);
                    boolean zI3 = composer2.i(this.navController);
                    Object objH4 = composer2.H();
                    Q_2 emptyMarker2 = k_2.a;
                    if (zI3 || objH4 == emptyMarker2) {
                        // Kinds 7 to 10 call b() or target paywall, camera and gallery_import, in
                        // the order EditorScreen takes them.
                        objH4 = new NavRouteAction(this.navController, 7);
                        composer2.c0(objH4);
                    }
                    Function0 onEditorBack = (Function0) objH4;
                    composer2.p(false);
                    composer2.S(5004770);
                    boolean zI4 = composer2.i(this.navController);
                    Object objH5 = composer2.H();
                    if (zI4 || objH5 == emptyMarker2) {
                        objH5 = new NavRouteAction(this.navController, 8);
                        composer2.c0(objH5);
                    }
                    Function0 onEditorPaywall = (Function0) objH5;
                    composer2.p(false);
                    composer2.S(5004770);
                    boolean zI5 = composer2.i(this.navController);
                    Object objH6 = composer2.H();
                    if (zI5 || objH6 == emptyMarker2) {
                        objH6 = new NavRouteAction(this.navController, 9);
                        composer2.c0(objH6);
                    }
                    Function0 onEditorCamera = (Function0) objH6;
                    composer2.p(false);
                    composer2.S(5004770);
                    boolean zI6 = composer2.i(this.navController);
                    Object objH7 = composer2.H();
                    if (zI6 || objH7 == emptyMarker2) {
                        objH7 = new NavRouteAction(this.navController, 10);
                        composer2.c0(objH7);
                    }
                    Function0 onEditorImport = (Function0) objH7;
                    composer2.p(false);
                    // EditorScreen gets the id, the nullable page and the four callbacks in the
                    // order they were built.
                    EditorScreenKt.EditorScreen(documentIdValue, pageOrNull, onEditorBack, onEditorPaywall, onEditorCamera, onEditorImport, composer2, 0);
                }
                break;
            case 2:
                ((Number) obj4).intValue();
                n_2 composer3 = (n_2) obj3;
                Intrinsics.checkNotNullParameter((U.j_2) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((l2.j_2) obj2, "it");
                composer3.S(5004770);
                boolean zI7 = composer3.i(this.navController);
                Object objH8 = composer3.H();
                if (zI7 || objH8 == k_2.a) {
                    // Kind 11 calls b() on the controller.
                    objH8 = new NavRouteAction(this.navController, 11);
                    composer3.c0(objH8);
                }
                Function0 onPaywallBack = (Function0) objH8;
                composer3.p(false);
                EditorScreenKt.PaywallScreen(onPaywallBack, composer3, 0);
                break;
            default:
                ((Number) obj4).intValue();
                n_2 composer4 = (n_2) obj3;
                Intrinsics.checkNotNullParameter((U.j_2) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((l2.j_2) obj2, "it");
                composer4.S(5004770);
                boolean zI8 = composer4.i(this.navController);
                Object objH9 = composer4.H();
                if (zI8 || objH9 == k_2.a) {
                    // Kind 12 calls b() as well, like kind 11.
                    objH9 = new NavRouteAction(this.navController, 12);
                    composer4.c0(objH9);
                }
                Function0 onSettingsBack = (Function0) objH9;
                composer4.p(false);
                // Only the settings branch adds this S and p(false) pair, with key -587155046 and
                // no calls between them, before SettingsScreen.
                composer4.S(-587155046);
                composer4.p(false);
                EditorScreenKt.SettingsScreen(onSettingsBack, composer4, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
