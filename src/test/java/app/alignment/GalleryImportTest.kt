/*
 * Drives ImportPicker as the picker's answer would, with JPEG files that ImportPhotos writes into
 * a temporary folder, and checks what it leaves behind: documents in the store, the scheduler's
 * pending input, calls to the editor and bounds callbacks, and the message, busy and progress
 * states. Each test builds its files, calls pick and asserts only after pick has returned, because
 * pick waits for the whole import. The Russian locale is set before every test, since the expected
 * messages are compared word for word, and restored after.
 */
package app.alignment

import android.net.Uri
import app.scan.process.ScanInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.qualador.app.QualaDorApp
import ru.qualador.app.host.PickerHost
import t0.V_2
import java.io.File
import java.util.Locale

/** The import screen's pick handling (ImportPicker) with files the host's picker serves. */
@RunWith(RobolectricTestRunner::class)
class GalleryImportTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val locale = Locale.getDefault()
    private val app get() = RuntimeEnvironment.getApplication() as QualaDorApp

    /**
     * State holders handed to ImportPicker; after pick the tests read them to see the message
     * shown and whether busy and progress were cleared.
     */
    private val pending = state<Uri?>(null)
    private val message = state<String?>(null)
    private val busy = state(false)
    private val progress = state<String?>(null)
    /**
     * Every (document, page) pair the editor callback receives, in order; toBounds counts calls of
     * the bounds callback.
     */
    private val opened = ArrayList<Pair<Long, Int>>()
    private var toBounds = 0

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T): V_2<T> = renderer.State(value) as V_2<T>

    @Before
    fun setUp() {
        // The expected texts are the Russian ones, so the locale is fixed here; tearDown puts back
        // the one saved in locale.
        Locale.setDefault(Locale("ru", "RU"))
        PickerHost.install()
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
    }

    /** Hands the files to the screen's pick handler as the picker's answer and waits for the import. */
    private fun pick(vararg files: File) = runBlocking {
        // The scope shares runBlocking's context, job included, so coroutines ImportPicker
        // launches in it are children of runBlocking, which returns only after they finish.
        val scope = object : f3.v_2 {
            override val coroutineContext = this@runBlocking.coroutineContext
        }
        val holder = V2.w().apply { K = U2.a_2 { G2.o_2.a } }
        val onEditor = U2.e_2 { doc, page -> opened.add((doc as Long) to (page as Int)); G2.o_2.a }
        val onBounds = U2.a_2 { toBounds++; G2.o_2.a }
        ImportPicker(holder, pending, scope, message, busy, progress, app.container, app, onEditor, onBounds)
            .k(files.map { PickerHost.uriFor(it) })
    }

    /**
     * Two shots of the same page: the glare moves from (0.35, 0.4) to (0.65, 0.6) of the frame,
     * and the second camera is shifted 4 px and turned 0.008 rad, with a different noise seed.
     */
    private fun photos(name: String, width: Int = 640, height: Int = 480) = listOf(
        ImportPhotos.photo(tmp.root, "${name}_1.jpg", width, height, glareX = 0.35f, glareY = 0.4f, seed = 1),
        ImportPhotos.photo(tmp.root, "${name}_2.jpg", width, height, glareX = 0.65f, glareY = 0.6f, shift = 4f, turn = 0.008f, seed = 2),
    )

    @Test
    fun fourPhotosMakeOneDocumentWithTwoPages() = runBlocking<Unit> {
        // Four files make two consecutive pairs, a_1 with a_2 and b_1 with b_2, and each pair
        // becomes one page.
        pick(*(photos("a") + photos("b")).toTypedArray())

        val documents = app.container.documentStore.observeDocuments().first()
        assertEquals(1, documents.size)
        assertEquals(2, documents.single().pageCount)
        assertEquals(listOf(documents.single().id to 1), opened)
        assertNull(message.value)
        assertFalse(busy.value)
        assertNull(progress.value)
    }

    @Test
    fun threePhotosAreRefusedWithTheEvenCountMessage() = runBlocking<Unit> {
        pick(*(photos("a") + photos("b").take(1)).toTypedArray())

        assertEquals("Для пакетного импорта выберите чётное число фото (2, 4, 6…): пары подряд.", message.value)
        assertTrue(app.container.documentStore.observeDocuments().first().isEmpty())
        assertTrue(opened.isEmpty())
    }

    @Test
    fun aPairGoesToTheBoundsScreenAligned() {
        pick(*photos("a").toTypedArray())

        assertEquals(1, toBounds)
        assertNull(message.value)
        assertFalse(busy.value)
        val input = app.container.scheduler.pendingInput as ScanInput
        assertEquals(input.frame.width, input.secondFrame.width)
        assertEquals(input.frame.height, input.secondFrame.height)
        assertEquals("gallery", input.source.name)
    }

    @Test
    fun aScreenshotIsRefused() {
        pick(photos("a")[0], ImportPhotos.screenshot(tmp.root, "screen.jpg"))

        assertEquals(
            "Похоже, один из файлов — скриншот или фото экрана. Выберите два исходных снимка камеры одной страницы.",
            message.value
        )
        assertEquals(0, toBounds)
        assertNull(app.container.scheduler.pendingInput)
    }

    @Test
    fun photosOfDifferentSizesAreRefused() {
        // Both files are photos, but 640x480 against 800x600; the message names both sizes in that
        // order.
        pick(photos("a")[0], photos("b", 800, 600)[1])

        assertEquals(
            "Фото разного размера: 640x480 и 800x600. Выберите два снимка камеры одного разрешения (не скриншоты).",
            message.value
        )
        assertEquals(0, toBounds)
        assertFalse(busy.value)
    }
}
