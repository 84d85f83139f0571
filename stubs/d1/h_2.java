// Compose UI: a ComposeUiNode setter under its minified name; here a setter of the stand-in's UiNode.
package d1;

import kotlin.jvm.functions.Function2;

public final class h_2 implements node.NodeSetter {
    private final Function2<renderer.UiNode, Object, Object> set;

    h_2(Function2<renderer.UiNode, Object, Object> set) {
        this.set = set;
    }

    @Override
    public Object invoke(Object node, Object value) {
        set.invoke((renderer.UiNode) node, value);
        return kotlin.Unit.INSTANCE;
    }
}
