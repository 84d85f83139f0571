// Compose foundation stand-in (renderer): DragGestureDetectorKt under its minified name; c = detectDragGestures (registers the callbacks, does not suspend).
package Y;

public final class G_2 {
    /** The touch slop default (dp). */
    public static final float a = 8;

    private G_2() {
    }

    public static Object c(Object scope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object onDrag, Object continuation) {
        ((renderer.Pointer) scope).onDrag(onDragStart, onDragEnd, onDrag);
        return kotlin.Unit.INSTANCE;
    }
}
