/*
 * Acts as a one-argument function whose kind picks the job: kind 0 fills a graph builder with the
 * seven app routes, and any other kind turns a Long document id into an editor route. Kind 0 pairs
 * each route string with a RouteComposable or ScreenComposable that shares this container and
 * controller. RouteComposable's gallery branch builds kind 1 as its open-document callback.
 */
package app.navigation;

import B0.f_2;
import app.container.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l2.x_2;
import l2.z_2;

public final class AppNavHostBuilder implements Function1 {
    public final int kind;
    public final AppContainer state;
    public final z_2 navController;

    public AppNavHostBuilder(AppContainer appContainer, z_2 navHostController, int i) {
        this.kind = i;
        this.state = appContainer;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                z_2 navHostController = this.navController;
                AppContainer appContainer = this.state;
                x_2 navGraphBuilder = (x_2) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // Gallery, camera and bounds map to RouteComposable kinds 0, 1 and 2, and the
                // other four routes map to ScreenComposable kinds 0 to 3. Each kind must match the
                // branch that renders that screen.
                C.k_2.x(navGraphBuilder, "gallery", null, new f_2(910875094, new RouteComposable(appContainer, navHostController, 0), true), 254);
                C.k_2.x(navGraphBuilder, "camera", null, new f_2(-957017281, new RouteComposable(appContainer, navHostController, 1), true), 254);
                C.k_2.x(navGraphBuilder, "gallery_import", null, new f_2(-671881378, new ScreenComposable(navHostController, 0), true), 254);
                C.k_2.x(navGraphBuilder, "bounds", null, new f_2(-386745475, new RouteComposable(appContainer, navHostController, 2), true), 254);
                C.k_2.x(navGraphBuilder, "editor/{documentId}?page={page}", H2.p_2.c0(new l2.f_2[]{l2.g_2.f("documentId", new NavConfigBlock(0)), l2.g_2.f("page", new NavConfigBlock(1))}), new f_2(-101609572, new ScreenComposable(navHostController, 1), true), 252);
                C.k_2.x(navGraphBuilder, "paywall", null, new f_2(183526331, new ScreenComposable(navHostController, 2), true), 254);
                C.k_2.x(navGraphBuilder, "settings", null, new f_2(468662234, new ScreenComposable(navHostController, 3), true), 254);
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) obj).longValue();
                this.state.scheduler.pendingInput = null;
                // With id 42 this yields editor/42?page=-1, and ScreenComposable kind 1 turns a
                // page of -1 into null.
                z_2.a(this.navController, "editor/" + longValue + "?page=-1");
                return Unit.INSTANCE;
        }
    }
}
