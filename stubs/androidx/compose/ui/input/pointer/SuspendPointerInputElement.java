// Compose UI stand-in (renderer): the pointerInput modifier element; its handler runs once on a renderer.Pointer that UiNode.drag/tap feed.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement implements F0.p_2 {
    private final PointerInputEventHandler handler;
    private renderer.Pointer pointer;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int defaults) {
        this.handler = handler;
    }

    /** The pointer input, its handler run on first use. */
    public renderer.Pointer pointer() {
        if (pointer == null) pointer = renderer.Pointer.run(handler);
        return pointer;
    }
}
