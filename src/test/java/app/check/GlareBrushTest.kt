package app.check

import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renderer.Pointer
import renderer.State

@RunWith(RobolectricTestRunner::class)
class GlareBrushTest {

    @Test
    fun aStrokeUndoneAndRedoneIsStillThere() {
        val id = EditorDocuments.make(2)
        val page = EditorDocuments.pages(id)[1]
        val bitmap = BitmapFactory.decodeFile(page.processedPath)
        val strokes = State(emptyList<Any>())
        val redo = State(emptyList<Any>())
        // The canvas is twice the bitmap's size, so 2 px of finger travel are 1 bitmap pixel.
        val canvas = State(A1.l_2((bitmap.width * 2L shl 32) or bitmap.height * 2L))

        Pointer.run(BitmapPointerHandler(bitmap, canvas, redo, strokes)).drag(10f, 10f, 6f, 0f)
        val stroke = strokes.value as List<*>
        assertEquals(1, stroke.size)
        assertEquals(listOf(5f to 5f, 8f to 5f), (stroke[0] as List<*>).map { (it as L0.b_2).let { p -> p.x to p.y } })

        ResetAction(strokes, redo, 2).a()
        assertEquals(0, (strokes.value as List<*>).size)
        ResetAction(redo, strokes, 3).a()
        assertEquals(stroke, strokes.value)
        assertEquals(0, (redo.value as List<*>).size)
    }
}
