// Compose UI: the ComposeUiNode constructor under its minified name; makes a stand-in UiNode.
package d1;

public final class A_2 implements node.NodeFactory {
    @Override
    public Object invoke() {
        // Gives a renderer.UiNode, where Compose UI's constructor makes a LayoutNode.
        return new renderer.UiNode();
    }
}
