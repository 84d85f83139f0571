// Compose foundation stand-in (renderer): R8-merged members in package y: a = Canvas (onDraw runs on a recording scope; it takes the size of the image it draws), l = an IntSize state's packed value.
package y;

public final class c_2 {
    private c_2() {
    }

    public static void a(int changed, Object modifier, Object onDraw, runtime.Composer composer) {
        renderer.Drawing drawing = new renderer.Drawing();
        // Runs onDraw now, during composition; Compose's Canvas runs it in the draw phase.
        renderer.Fn.call(onDraw, drawing);
        renderer.Ui.node(composer, "Canvas", modifier, null, null, drawing.ops, null, null, drawing.size, null);
        if (drawing.size != null) layout.Spacers.measured(drawing.size);
    }

    public static long l(Object intSizeState) {
        return ((A1.l_2) ((androidx.compose.runtime.State<?>) intSizeState).getValue()).a;
    }
}
