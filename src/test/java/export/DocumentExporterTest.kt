/*
 * Exports documents stored through the app's database and page store, then inspects the files
 * produced. PDF pages must be A4 with JPEG images inside, JPEG export must write one file per
 * page, and the watermark must darken the white lower part of each page. Sharing must hand the
 * file to a chooser through a content provider, and an empty document must fail with a message.
 * Each test goes through document(), then export(format, id), then export(request), which blocks
 * on the suspending exporter. Because page() is white below its top block, any dark pixel in the
 * lower band can only come from the watermark.
 */
package export

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.check.ColorBitmapLoader
import app.check.PathLoader
import app.data.dao.DocumentEntity
import app.editor.shareFile
import app.model.ExportFormat
import app.model.ExportRequest
import app.model.Failure
import app.model.GrayFrame
import app.model.ScanMode
import app.model.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.qualador.app.QualaDorApp
import ru.qualador.app.data.local.AppDatabase

/**
 * Export of a two-page document as PDF and JPEG, the watermark, sharing the file, and an empty document: the
 * document is stored by the app, and its pages go to the container's exporter as the editor's export does.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentExporterTest {
    private val app = RuntimeEnvironment.getApplication() as QualaDorApp
    private val container = app.container

    /** A white page with a dark block at the top, where text would be; the lower part stays white. */
    private fun page(): GrayFrame {
        // Every pixel starts white (255). The loop then sets rows 40 to 119, between x = 40 and W
        // − 40, to 20, so rows 120 to 599 stay white.
        val px = ByteArray(W * H) { 255.toByte() }
        for (y in 40 until 120) for (x in 40 until W - 40) px[y * W + x] = 20
        return GrayFrame(px, W, H)
    }

    /** A document of [count] stored pages; their files are written by the app's page store. */
    private fun document(count: Int): Long = runBlocking {
        val db = container.databaseLazy.value as AppDatabase
        // The document row is inserted first because saveDocument links each page to the id it
        // returns.
        val id = db.documentDao().insert(DocumentEntity(0L, 1_000L, 1_000L, "Договор"))
        repeat(count) {
            // One saved file serves as both the original and the processed path of each page, and
            // a count of 0 gives a document with no pages.
            val path = container.pageFileStore.savePage(page(), "page")
            container.documentStore.saveDocument(id, path, path, W, H, ScanMode.AUTO, 0f, 2_000L)
        }
        id
    }

    /** The editor's export steps: load the pages, the watermark unless the user is Pro, then the exporter. */
    private fun export(format: ExportFormat, documentId: Long): Any? = runBlocking {
        val detail = container.documentStore.observeDocument(documentId).first()!!
        // Both loaders are invoked with nulls and their results cast to lists. The second list
        // travels in the request beside the pages.
        val pages = PathLoader(detail, container, null).invoke(null, null) as List<*>
        val extras = ColorBitmapLoader(detail, container, null).invoke(null, null) as List<*>
        // The watermark is on unless lifetimeUnlocked is exactly true, so a null counts as locked.
        val watermark = container.settings.settings.first().lifetimeUnlocked != true
        export(ExportRequest(pages, detail.document.title, format, extras, watermark))
    }

    private fun export(format: ExportFormat, pages: List<GrayFrame>, watermark: Boolean): Any? =
        export(ExportRequest(pages, "Документ", format, pages.map { null }, watermark))

    private fun export(request: ExportRequest): Any? = runBlocking {
        // suspendCoroutineUninterceptedOrReturn hands the current continuation to the exporter. A
        // value the exporter returns directly is the result at once. If it suspends instead,
        // runBlocking waits until the continuation is resumed.
        suspendCoroutineUninterceptedOrReturn<Any?> { container.exporter.export(request, M2.Bridge.cont(it) as K2.d_2<*>) }
    }

    /** Pixels in the box that are clearly darker than the white page (the watermark is dark grey, 70 of 255 alpha). */
    private fun darkPixels(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Int {
        var count = 0
        // Only the low byte (blue) is read, which on a grey image equals the grey level. Anything
        // below 225 counts as dark.
        for (y in top until bottom) for (x in left until right) if ((bitmap.getPixel(x, y) and 0xFF) < 225) count++
        return count
    }

    /** The page image of each PDF page, decoded. */
    private fun pdfPages(file: File): List<Bitmap> = Loader.loadPDF(file).use { pdf ->
        pdf.pages.map { p ->
            val name = p.resources.xObjectNames.first()
            // Each PDF page is expected to carry a single image XObject stored with DCTDecode. Its
            // raw stream is therefore a complete JPEG that BitmapFactory can decode directly.
            val image = p.resources.getXObject(name) as PDImageXObject
            assertEquals(COSName.DCT_DECODE, image.cosObject.filters)
            val jpeg = image.cosObject.createRawInputStream().use { it.readBytes() }
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        }
    }

    @Test
    fun pdfOfTwoPagesHasTwoA4PagesWithTheWatermark() {
        val result = export(ExportFormat.PDF, document(2)) as Success
        val file = File(result.location)
        // The file lands in filesDir/exports, and its name carries two digit groups of eight and
        // six digits.
        assertEquals(File(app.filesDir, "exports"), file.parentFile)
        assertTrue(result.fileName, result.fileName.matches(Regex("QualaDor_\\d{8}_\\d{6}\\.pdf")))
        assertEquals("application/pdf", result.mimeType)
        assertEquals(2, result.pageCount)
        assertEquals(file.length(), result.byteSize)
        Loader.loadPDF(file).use { pdf ->
            assertEquals(2, pdf.numberOfPages)
            // A4 at 72 points per inch is 595 × 842, and index 1 is the second page.
            assertEquals(595f, pdf.getPage(1).mediaBox.width, 0f)
            assertEquals(842f, pdf.getPage(1).mediaBox.height, 0f)
        }
        // The watermark sits around (w/2, 0.76 h) of the page, over the white part of the scan.
        val marked = pdfPages(file)
        // The same two pages are exported without a watermark as a reference. Their band must be
        // fully white, so the dark pixels in the marked pages come from the watermark alone.
        val plain = pdfPages(File((export(ExportFormat.PDF, listOf(page(), page()), watermark = false) as Success).location))
        for (i in 0..1) {
            // The box spans the middle half of the width and 66 % to 86 % of the height, around
            // the watermark's centre at 0.76 of the height.
            val box = intArrayOf(marked[i].width / 4, (marked[i].height * 0.66).toInt(), marked[i].width * 3 / 4, (marked[i].height * 0.86).toInt())
            assertTrue(darkPixels(marked[i], box[0], box[1], box[2], box[3]) > 2000)
            assertEquals(0, darkPixels(plain[i], box[0], box[1], box[2], box[3]))
        }
        // A result without a file name or MIME type compares like any other.
        val unnamed = Success(ExportFormat.PDF, 2, result.byteSize, result.location, false, null, null, result.filePaths)
        assertNotEquals(unnamed, result)
        assertEquals(unnamed, Success(ExportFormat.PDF, 2, result.byteSize, result.location, false, null, null, result.filePaths))
    }

    @Test
    fun jpegOfTwoPagesWritesTwoFilesWithTheWatermark() {
        val result = export(ExportFormat.JPEG, document(2)) as Success
        assertEquals(2, result.filePaths.size)
        // location is the first file's path, and byteSize is the sum of all the page files'
        // lengths.
        assertEquals(result.filePaths[0], result.location)
        assertEquals("image/jpeg", result.mimeType)
        assertEquals(result.filePaths.sumOf { File(it as String).length() }, result.byteSize)
        result.filePaths.forEachIndexed { i, path ->
            val file = File(path as String)
            assertTrue(file.name, file.name.matches(Regex("QualaDor_\\d{8}_\\d{6}_${i + 1}\\.jpg")))
            val bytes = file.readBytes()
            // FF D8 is the JPEG start-of-image marker.
            assertEquals(0xFF, bytes[0].toInt() and 0xFF)
            assertEquals(0xD8, bytes[1].toInt() and 0xFF)
            val bitmap = BitmapFactory.decodeFile(path)
            assertEquals(W, bitmap.width)
            assertEquals(H, bitmap.height)
            // The page is white there; the watermark darkens it.
            assertTrue(darkPixels(bitmap, W / 4, (H * 0.66).toInt(), W * 3 / 4, (H * 0.86).toInt()) > 500)
        }
        val plain = export(ExportFormat.JPEG, listOf(page(), page()), watermark = false) as Success
        val bitmap = BitmapFactory.decodeFile(plain.location)
        assertEquals(0, darkPixels(bitmap, W / 4, (H * 0.66).toInt(), W * 3 / 4, (H * 0.86).toInt()))
    }

    @Test
    fun shareSendsTheExportedFile() {
        val result = export(ExportFormat.PDF, document(2)) as Success
        shareFile(app, result.location, result.mimeType)
        // Robolectric records an activity start instead of performing it, and nextStartedActivity
        // returns that recorded intent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val send = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        // The read grant lets the receiving app open the content URI without any file access of
        // its own.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI is made of the provider authority, the "exports" path name and the file name, so
        // the file must sit in the directory mapped to that name.
        assertEquals("content://ru.qualador.app.fileprovider/exports/" + result.fileName, uri.toString())
        // What the receiving app reads through the provider is the exported file.
        val bytes = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(File(result.location).readBytes(), bytes)
        assertEquals("application/pdf", app.contentResolver.getType(uri))
    }

    @Test
    fun emptyDocumentGivesItsMessage() {
        val empty = document(0)
        // Both formats return an equal Failure carrying the same message for a document without
        // pages.
        assertEquals(Failure("Нет страниц для экспорта"), export(ExportFormat.PDF, empty))
        assertEquals(Failure("Нет страниц для экспорта"), export(ExportFormat.JPEG, empty))
    }

    /**
     * W and H size page(), the stored pages and the JPEG size checks.
     */
    private companion object {
        const val W = 400
        const val H = 600
    }
}
