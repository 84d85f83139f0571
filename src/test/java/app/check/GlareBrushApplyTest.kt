package app.check

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import q0.F1_2
import renderer.Pointer
import renderer.State

@RunWith(RobolectricTestRunner::class)
class GlareBrushApplyTest {

    @Test
    fun aStrokeUndoneRedoneAndAppliedWritesANewProcessedImageForThePage() {
        val id = EditorDocuments.make(2)
        val page = EditorDocuments.pages(id)[1]
        val bitmap = BitmapFactory.decodeFile(page.processedPath)
        val strokes = State(emptyList<Any>())
        val redo = State(emptyList<Any>())
        // The canvas is twice the bitmap's size, so 2 px of finger travel are 1 bitmap pixel.
        val canvas = State(A1.l_2((bitmap.width * 2L shl 32) or bitmap.height * 2L))

        Pointer.run(BitmapPointerHandler(bitmap, canvas, redo, strokes)).drag(10f, 10f, 6f, 0f)
        ResetAction(strokes, redo, 2).a()
        ResetAction(redo, strokes, 3).a()

        // Apply: the brush image goes beside the page and becomes its processed image.
        val session = State(bitmap)
        val saving = State(true)
        val error = State(null as Any?)
        runBlocking {
            val onSaved = PathSelectAction(M2.Bridge.scope(this) as f3.v_2, State(EditorDocuments.detail(id)), State(1), session, EditorDocuments.container, F1_2())
            @Suppress("UNCHECKED_CAST")
            val apply = ApplyGlareBrush(bitmap, strokes.value as List<List<Offset>>, onSaved as (String) -> Unit, page.processedPath,
                error as MutableState<String>, saving as MutableState<Boolean>, null) as Function2<Any?, Any?, Any?>
            f3.x_2.r(this, null, apply, 3)
        }
        val applied = EditorDocuments.pages(id)[1]
        assertEquals(null, error.value)
        assertNull(session.value)
        assertTrue(File(applied.processedPath).name.matches(Regex("brush_\\d+\\.png")))
        assertEquals(File(page.processedPath).parent, File(applied.processedPath).parent)
        assertFalse(File(page.processedPath).exists())
        val result = BitmapFactory.decodeFile(applied.processedPath)
        // Inside the stroke the stripes are smoothed; far from it they stay as they were.
        assertTrue(abs(Color.red(result.getPixel(6, 5)) - Color.red(result.getPixel(7, 5))) < 30)
        assertEquals(100, abs(Color.red(result.getPixel(48, 29)) - Color.red(result.getPixel(49, 29))))
        assertEquals(page.originalPath, applied.originalPath)
    }
}
