package app.navigation;

import app.container.AppContainer;
import scheduling.Scheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l2.z_2;

/**
 * Every kind clears pendingInput before acting. Kind 0 then targets "camera", and the others
 * call b().
 */
public final class CameraRouteAction implements U2.Function0, U2.a_2 {
    public final int kind;
    public final AppContainer state;
    public final z_2 navController;

    public CameraRouteAction(AppContainer appContainer, z_2 navHostController, int i) {
        this.kind = i;
        this.state = appContainer;
        this.navController = navHostController;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.scheduler.pendingInput = null;
                z_2.a(this.navController, "camera");
                return Unit.INSTANCE;
            case 1:
                this.state.scheduler.pendingInput = null;
                this.navController.b();
                return Unit.INSTANCE;
            default:
                Scheduler scheduler = this.state.scheduler;
                // Only the default kind also clears projectId. Kind 1 leaves the target document in place.
                scheduler.projectId = null;
                scheduler.pendingInput = null;
                this.navController.b();
                return Unit.INSTANCE;
        }
    }
}
