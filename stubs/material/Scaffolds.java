// Material3 stand-in (renderer): Scaffold under a descriptive name; top bar, content (with its padding), bottom bar, FAB and snackbar host in order.
package material;

import renderer.Ui;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object windowInsets, Object content, runtime.Composer composer, int changed, int defaults) {
        // Content gets fixed all-zero padding; the real Scaffold derives it from its bars and
        // insets.
        Object body = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> renderer.Fn.call(content, new b0.O_2(0, 0, 0, 0), c, 0);
        Ui.node(composer, "Scaffold", modifier, null, null, null, null, null, null, Ui.slots(topBar, body, bottomBar, floatingActionButton, snackbarHost));
    }
}
