/*
 * Runs the camera scan through Session from the gallery to the editor, with synthetic frames named
 * by a system property and the camera permission preset. tapWhenShown waits for a label before
 * tapping it, because each step of the capture flow appears only after the previous one finishes.
 * launchWithFrames shoots the first two frames and leaves the rest to each test. Results are
 * checked both on screen and in the document store that EditorDocuments exposes.
 */
package start

import app.alignment.ImportPhotos
import app.check.EditorDocuments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The camera job from the start: two frames of one page shot, the bounds applied, a new document in the editor. */
@RunWith(RobolectricTestRunner::class)
class CameraScanStartTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        // Cleared after every test; the refused-permission test relies on the permission property
        // being unset.
        System.clearProperty("qualador.camera.frames")
        System.clearProperty(Session.CAMERA_PERMISSION)
    }


    private fun tapWhenShown(s: Session, text: String) {
        // The screen dump is the assertion message, so a missing label shows what was on screen
        // instead.
        assertNotNull(s.print(), s.await(text))
        s.tap(text)
    }

    @Test
    fun twoShotsAppliedMakeADocumentOpenInTheEditor() = runBlocking<Unit> {
        val frames = listOf(
            ImportPhotos.photo(tmp.root, "f1.jpg", glareX = 0.35f, glareY = 0.4f, seed = 1),
            ImportPhotos.photo(tmp.root, "f2.jpg", glareX = 0.65f, glareY = 0.6f, shift = 4f, turn = 0.008f, seed = 2),
        )
        System.setProperty("qualador.camera.frames", frames.joinToString(",") { it.path })
        System.setProperty(Session.CAMERA_PERMISSION, "granted")
        val s = Session.launch()
        s.tap("Сканировать")
        tapWhenShown(s, "Снять кадр 1")
        tapWhenShown(s, "Снять кадр 2")
        tapWhenShown(s, "Готово (2 кадра)")
        assertNotNull(s.print(), s.await("Границы страницы"))
        // The corners found on the frame (Apply before them has no corners to take).
        assertNotNull(s.print(), s.await("Авто: уверенность"))
        s.tap("Применить")
        assertNotNull(s.print(), s.await("Стр. 1 из 1"))

        // Inside runBlocking, first() waits for the store's current list of documents.
        val documents = EditorDocuments.container.documentStore.observeDocuments().first()
        assertEquals(1, documents.size)
        assertEquals(1, documents.single().pageCount)
        val page = EditorDocuments.pages(documents.single().id).single()
        // Both the original frame and the processed result are stored as real files, named with
        // the before_ and after_ prefixes.
        assertTrue(page.originalPath, File(page.originalPath).name.startsWith("before_") && File(page.originalPath).isFile)
        assertTrue(page.processedPath, File(page.processedPath).name.startsWith("after_") && File(page.processedPath).isFile)
    }

    /** The app with the camera permission granted and frames of one page with the glare at different places. */
    private fun launchWithFrames(count: Int): Session {
        // Frame k has its glare at (0.2 + 0.2k, 0.3 + 0.1k), which gives (0.4, 0.4), (0.6, 0.5)
        // and (0.8, 0.6) for three frames; the property may name more frames than are shot here.
        val frames = (1..count).map { ImportPhotos.photo(tmp.root, "f$it.jpg", glareX = 0.2f + 0.2f * it, glareY = 0.3f + 0.1f * it, seed = it.toLong()) }
        System.setProperty("qualador.camera.frames", frames.joinToString(",") { it.path })
        System.setProperty(Session.CAMERA_PERMISSION, "granted")
        val s = Session.launch()
        s.tap("Сканировать")
        tapWhenShown(s, "Снять кадр 1")
        tapWhenShown(s, "Снять кадр 2")
        return s
    }

    @Test
    fun aThirdFrameIsAddedAndRetakenThenFrameTwoRetakenAndTheSeriesReset() {
        val s = launchWithFrames(3)
        // The third-frame button adds an extra shot; retaking frame 3 drops that shot, so the done
        // label falls back to two frames.
        tapWhenShown(s, "Снять ещё кадр (3-й)")
        assertNotNull(s.print(), s.await("Третий кадр добавлен"))
        assertNotNull(s.print(), s.screen().find("Готово (3 кадра)"))
        s.tap("Переснять кадр 3")
        assertNotNull(s.print(), s.await("Снимите третий кадр ещё раз."))
        assertNotNull(s.print(), s.screen().find("Готово (2 кадра)"))
        s.tap("Переснять кадр 2")
        // Retaking frame 2 goes back to the second step of a three-frame series, and reset returns
        // to the first step.
        assertNotNull(s.print(), s.await("Снимите второй кадр ещё раз, наклонив телефон."))
        assertNotNull(s.print(), s.screen().find("Кадр 2 из 3"))
        s.tap("Сбросить")
        assertNotNull(s.print(), s.await("Кадр 1 из 3"))
        assertNotNull(s.print(), s.screen().find("Снять кадр 1"))
    }

    @Test
    fun skipSavesThePageWithoutTheBounds() {
        val s = launchWithFrames(2)
        tapWhenShown(s, "Готово (2 кадра)")
        // Skips the bounds screen; the page is still saved, and the editor shows it as page 1 of
        // 1.
        tapWhenShown(s, "Пропустить (авто-отступ)")
        assertNotNull(s.print(), s.await("Стр. 1 из 1"))
        assertEquals(1, EditorDocuments.documents().single().pageCount)
    }

    @Test
    fun refusedPermissionLeavesCaptureOff() {
        // No permission property is set here, so the app asks for the camera instead of starting
        // it.
        val s = Session.launch()
        s.tap("Сканировать")
        assertNotNull(s.print(), s.await("Разрешить камеру"))
        // A short wait lets any preview or frame counter that would start do so before the checks
        // run.
        s.waitMs(300)
        // No preview, no frames, and the shot button stays off.
        assertNull(s.print(), s.screen().find("PreviewSurface"))
        assertNotNull(s.print(), s.screen().find("0 fps"))
        var shot = s.screen().find("Снять кадр 1")
        // The label's own node has no click handler, so the loop climbs to the nearest ancestor
        // that has one and checks that this ancestor is disabled.
        while (shot != null && shot.onClick == null) shot = shot.parent
        assertEquals(s.print(), false, shot!!.enabled)
    }
}
