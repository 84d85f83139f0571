// Compose foundation stand-in (renderer): ForEachGestureKt under its minified name; b = awaitEachGesture with a drag block.
package Y;

public final class M0_2 {
    private M0_2() {
    }

    public static Object b(Object scope, E_2 block, Object continuation) {
        ((renderer.Pointer) scope).onDrag(block.onDragStart, block.onDragEnd, block.onDrag);
        return kotlin.Unit.INSTANCE;
    }
}
