package start

import app.alignment.ImportPhotos
import app.check.EditorDocuments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renderer.UiNode

/** Camera scan rules from the start: crossed corners refused; a turn between frames resets the series. */
@RunWith(RobolectricTestRunner::class)
class CameraRulesStartTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        System.clearProperty("qualador.camera.frames")
        System.clearProperty(Session.CAMERA_PERMISSION)
    }


    private fun shoot(vararg sizes: Pair<Int, Int>): Session {
        val frames = sizes.mapIndexed { i, (w, h) ->
            ImportPhotos.photo(tmp.root, "f$i.jpg", w, h, glareX = 0.35f + 0.3f * i, seed = i.toLong())
        }
        System.setProperty("qualador.camera.frames", frames.joinToString(",") { it.path })
        System.setProperty(Session.CAMERA_PERMISSION, "granted")
        val s = Session.launch()
        s.tap("Сканировать")
        for (i in 1..sizes.size) {
            assertNotNull(s.print(), s.await("Снять кадр $i"))
            s.tap("Снять кадр $i")
        }
        return s
    }

    @Test
    fun crossedCornersAreRefusedAndNothingSaved() = runBlocking<Unit> {
        val s = shoot(640 to 480, 640 to 480)
        assertNotNull(s.print(), s.await("Готово (2 кадра)"))
        s.tap("Готово (2 кадра)")
        assertNotNull(s.print(), s.await("Авто: уверенность"))
        // The renderer lays the image out at no size, so every corner sits at (0, 0): the drag takes
        // the first corner (top left) past all the others to the bottom right.
        fun canvas(n: UiNode): UiNode? = if (n.pointer != null) n else n.children.firstNotNullOfOrNull { canvas(it) }
        canvas(s.screen())!!.drag(0f, 0f, 100f, 100f)
        s.settle()
        s.tap("Применить")
        assertNotNull(s.print(), s.await("Углы пересекаются или четырёхугольник невыпуклый — поправьте их ещё раз."))
        assertNotNull(s.print(), s.screen().find("Границы страницы"))
        assertEquals(0, EditorDocuments.container.dataSource.observeDocuments().first().size)
    }

    @Test
    fun aTurnBetweenFramesResetsTheSeries() {
        val s = shoot(640 to 480, 480 to 640)
        assertNotNull(s.print(), s.await("серия сброшена"))
        assertNotNull(s.print(), s.screen().find("Снять кадр 1"))
    }
}
