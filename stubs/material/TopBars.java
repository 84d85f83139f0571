// Material3 stand-in (renderer): TopAppBar under a descriptive name; navigation icon, title and the actions row.
package material;

import renderer.Ui;

public final class TopBars {
    private TopBars() {
    }

    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, TopBarColors colors,
            runtime.Composer composer, int changed) {
        Object row = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Ui.node(c, "Row", null, null, null, null, null, null, null, actions, b0.W_2.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        // Height, insets and colours are ignored; only the three slots reach the node.
        Ui.node(composer, "TopBar", modifier, null, null, null, null, null, null, Ui.slots(navigationIcon, title, row));
    }
}
