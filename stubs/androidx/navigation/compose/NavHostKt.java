// AndroidX navigation-compose: NavHost; composes the top back-stack entry's destination in a group keyed by the entry, and takes back presses.
package androidx.navigation.compose;

import l2.j_2;
import l2.x_2;
import l2.z_2;
import renderer.Compose;
import renderer.Fn;

public final class NavHostKt {
    /**
     * Builds the graph only once and composes just the top entry, with no transitions and no
     * saveable-state holder, unlike AndroidX's NavHost.
     */
    public static void NavHost(z_2 controller, String startRoute, Object builder, Object composer, int changed) {
        t0.n_2 c = Compose.wrap(composer);
        c.S(-1);
        if (!controller.b.hasGraph()) {
            x_2 graph = new x_2();
            Fn.call(builder, graph);
            controller.b.setGraph(graph, startRoute);
            if (controller.a instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) controller.a).backHandlers.add(controller::b);
        }
        j_2 entry = controller.b.top();
        c.real.startMovableGroup(-2, entry.id);
        c.sync();
        Fn.call(((x_2.Destination) entry.L).content, new U.j_2(), entry, c, 0);
        c.real.endMovableGroup();
        c.sync();
        c.p(false);
    }
}
