/*
 * Drives the camera scan through Session; one system property names the frames the camera returns
 * and another grants the camera permission. shoot writes one synthetic photo per requested size
 * and taps each numbered shot button as it appears. bounds takes two equal frames on to the bounds
 * screen. corners reads the corner positions back from the Canvas node, and size predicts the page
 * size the warper gives for those corners.
 */
package start

import app.alignment.ImportPhotos
import app.model.PixelPoint
import app.model.Quad
import app.check.EditorDocuments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.qualador.app.domain.pipeline.homography.HomographyPerspectiveWarper

/** Camera scan rules from the start: a dragged corner shapes the stored page, crossed corners are refused; a turn between frames resets the series. */
@RunWith(RobolectricTestRunner::class)
class CameraRulesStartTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        // Cleared after each test, so frames and permission do not carry over to the next test in
        // the same JVM.
        System.clearProperty("qualador.camera.frames")
        System.clearProperty(Session.CAMERA_PERMISSION)
    }


    private fun shoot(vararg sizes: Pair<Int, Int>): Session {
        // Each frame gets its own glare position (0.35, then 0.65) and its own seed, so two frames
        // of one size are still different images.
        val frames = sizes.mapIndexed { i, (w, h) ->
            ImportPhotos.photo(tmp.root, "f$i.jpg", w, h, glareX = 0.35f + 0.3f * i, seed = i.toLong())
        }
        System.setProperty("qualador.camera.frames", frames.joinToString(",") { it.path })
        System.setProperty(Session.CAMERA_PERMISSION, "granted")
        val s = Session.launch()
        s.tap("Сканировать")
        for (i in 1..sizes.size) {
            // The button for frame i appears only after frame i-1 is taken, hence the await before
            // each tap; the screen dump serves as the failure message.
            assertNotNull(s.print(), s.await("Снять кадр $i"))
            s.tap("Снять кадр $i")
        }
        return s
    }

    /** Two frames of one page shot and taken to the bounds screen; its corners drawn (a user's pause). */
    private fun bounds(): Session {
        val s = shoot(640 to 480, 640 to 480)
        assertNotNull(s.print(), s.await("Готово (2 кадра)"))
        s.tap("Готово (2 кадра)")
        assertNotNull(s.print(), s.await("Авто: уверенность"))
        s.waitMs(3000)
        return s
    }

    /** The corners the bounds canvas draws (two circles each: top left, top right, bottom right, bottom left), in its pixels. */
    private fun corners(s: Session): List<PixelPoint> {
        // Every second circle is kept because each corner is drawn twice; entries look like
        // "circle x,y" and are parsed into PixelPoints in the order top left, top right, bottom
        // right, bottom left.
        return (Session.ofKind(s.screen(), "Canvas").value as List<*>).filter { "$it".startsWith("circle ") }.filterIndexed { i, _ -> i % 2 == 0 }
            .map { "$it".removePrefix("circle ").split(",").let { (x, y) -> PixelPoint(x.toFloat(), y.toFloat()) } }
    }

    private fun size(c: List<PixelPoint>) = HomographyPerspectiveWarper().targetSize(Quad(c[0], c[1], c[2], c[3]), 1400)

    @Test
    fun theCornerDraggedIsTheOneStoredWithThePage() {
        val s = bounds()
        val detected = corners(s)
        assertEquals(s.print(), 4, detected.size)
        // Pressed a little off the bottom-right corner and pulled outward: that corner, no other, goes where the finger stops.
        s.drag("Canvas", detected[2].x - 5, detected[2].y - 5, 40f, 30f)
        val dragged = corners(s)
        // The grab started 5 px up and to the left of the corner and moved by (40, 30), so the
        // corner lands 35 px right and 25 px down from where it was: it goes to where the finger
        // stops.
        assertEquals(listOf(detected[0], detected[1], PixelPoint(detected[2].x + 35, detected[2].y + 25), detected[3]), dragged)
        // Proves the drag changes the output size, so the checks below can tell the dragged quad
        // from the detected one.
        assertNotEquals(size(detected), size(dragged))
        s.tap("Применить")
        assertNotNull(s.print(), s.await("Стр. 1 из 1"))
        // The page's size text is "WxH", and each side must be within 2 px of the size predicted
        // for the dragged corners.
        val page = s.screen().find("После обработки").size.split("x").map { it.toInt() }
        assertEquals(size(dragged).first.toFloat(), page[0].toFloat(), 2f)
        assertEquals(size(dragged).second.toFloat(), page[1].toFloat(), 2f)
    }

    @Test
    fun crossedCornersAreRefusedAndNothingSaved() = runBlocking<Unit> {
        val s = bounds()
        val c = corners(s)
        // The top-left corner dragged past all the others to the bottom right.
        s.drag("Canvas", c[0].x, c[0].y, c[2].x - c[0].x + 30, c[2].y - c[0].y + 30)
        s.tap("Применить")
        assertNotNull(s.print(), s.await("Углы пересекаются или четырёхугольник невыпуклый — поправьте их ещё раз."))
        assertNotNull(s.print(), s.screen().find("Границы страницы"))
        // runBlocking lets the test take the first emission of the document flow, which must still
        // hold no documents.
        assertEquals(0, EditorDocuments.container.documentStore.observeDocuments().first().size)
    }

    @Test
    fun aTurnBetweenFramesResetsTheSeries() {
        // The second frame has its width and height swapped, which counts as turning the phone.
        val s = shoot(640 to 480, 480 to 640)
        assertNotNull(s.print(), s.await("серия сброшена"))
        assertNotNull(s.print(), s.screen().find("Снять кадр 1"))
    }
}
