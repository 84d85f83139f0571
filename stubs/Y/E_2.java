// Compose foundation stand-in (renderer): the drag block that awaitEachGesture runs, under its minified name; its callbacks go to the pointer.
package Y;

public final class E_2 {
    final Object onDragStart;
    final Object onDragEnd;
    final Object onDrag;

    public E_2(Object onDragStart, Object onDragEnd, Object onDragCancel, Object onDrag, Object continuation) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        // onDragCancel is dropped, so a cancelled drag reaches no callback.
        this.onDrag = onDrag;
    }
}
