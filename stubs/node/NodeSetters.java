// Compose UI: ComposeUiNode.Companion under a descriptive name; the same setters as d1.i_2.
package node;

public final class NodeSetters {
    public static final NodeFactory construct = d1.i_2.b;
    public static final NodeSetter setModifier = d1.i_2.c;
    public static final NodeSetter setLocalMap = d1.i_2.d;
    public static final NodeSetter setMeasurePolicy = d1.i_2.e;
    public static final NodeSetter setCompositeKey = d1.i_2.f;

    private NodeSetters() {
    }
}
