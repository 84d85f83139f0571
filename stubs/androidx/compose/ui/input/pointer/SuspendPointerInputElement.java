// Compose UI stand-in (renderer): the pointerInput modifier element; attached to a node, its handler runs once on a renderer.Pointer that UiNode.drag/tap feed.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement extends F0.m_2 implements renderer.UiNode.Attach {
    private final PointerInputEventHandler handler;
    private renderer.Pointer pointer;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int defaults) {
        // The keys are ignored; Compose restarts the handler when a key changes.
        this.handler = handler;
    }

    /** Gives the node this element's pointer input, the handler run on first use. */
    @Override
    public void attach(renderer.UiNode node) {
        if (pointer == null) pointer = renderer.Pointer.run(handler);
        node.pointer = pointer;
    }
}
