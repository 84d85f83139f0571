/*
 * Runs scan processing against the application's own container under Robolectric, then reads the
 * result back through the document store's flow. The camera input holds two frames of one page,
 * with glare spots in different places. The first test rebuilds the stored "before" image by
 * warping the frame inside a 6 % margin, and compares it pixel by pixel. The second test gives a
 * document id in the input and checks that a page is appended rather than a new document created.
 */
package app.scan

import app.geometry.DefaultQuads
import app.image.PageFileStore
import app.model.PageSummary
import app.model.ScanConfig
import app.scan.process.ScanDeps
import app.scan.process.ScanInput
import app.scan.process.ScanStatus
import app.scan.process.processScan
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.qualador.app.QualaDorApp
import ru.qualador.app.domain.pipeline.PageFrames
import ru.qualador.app.domain.pipeline.homography.HomographyPerspectiveWarper

@RunWith(RobolectricTestRunner::class)
class ProcessScanTest {

    /**
     * Both frames show the same page with the glare spot moved, and the four optional inputs are
     * passed as null. A null documentId asks for a new document, while a number names an existing
     * one.
     */
    private fun cameraInput(documentId: Long?) = ScanInput(
        ScanStatus.PENDING,
        PageFrames.page(glareX = 140, glareY = 110),
        PageFrames.page(glareX = 260, glareY = 190),
        null, null, null, null,
        ScanConfig(),
        "session",
        documentId = documentId,
    )

    @Test
    fun skippedBoundsUseTheSixPercentMarginAndANewUntitledDocumentGetsThePage() = runBlocking<Unit> {
        val container = (RuntimeEnvironment.getApplication() as QualaDorApp).container
        val deps = ScanDeps(container)
        val input = cameraInput(null)

        val outcome = deps.processScan(null, input)

        // first() takes the flow's current value, and the !! expects the document to be stored
        // already when processScan has returned.
        val detail = container.documentStore.observeDocument(outcome.documentId).first()!!
        assertEquals("Без названия", detail.document.title)
        val page = detail.pages.single() as PageSummary
        assertEquals(0, outcome.pageIndex)
        assertTrue(File(page.originalPath).name.startsWith("before_"))
        assertTrue(File(page.processedPath).name.startsWith("after_"))
        assertTrue(File(page.processedPath).isFile)
        // The first frame inside the fixed 6 % margin, warped to the page size, is the stored "before" image.
        val margin = DefaultQuads.forFrame(0.06f, PageFrames.W, PageFrames.H)
        // The expected image warps the same first frame with the margin quad to the stored page's
        // width and height. Any single differing byte fails the array comparison.
        val expected = HomographyPerspectiveWarper().warp(input.frame, margin, page.width, page.height)
        assertArrayEquals(expected.pixels, PageFileStore.readGrayFrame(page.originalPath).pixels)
    }

    @Test
    fun aScanForAnExistingDocumentIsAppendedAtTheNextIndex() = runBlocking<Unit> {
        val container = (RuntimeEnvironment.getApplication() as QualaDorApp).container
        val deps = ScanDeps(container)
        val first = deps.processScan(null, cameraInput(null))

        // The second scan names the first scan's document, so its page gets index 1, and the
        // document list still counts one entry.
        val second = deps.processScan(null, cameraInput(first.documentId))

        assertEquals(first.documentId, second.documentId)
        assertEquals(1, second.pageIndex)
        val pages = container.documentStore.observeDocument(first.documentId).first()!!.pages.map { it as PageSummary }
        assertEquals(listOf(0, 1), pages.map { it.index })
        assertEquals(1, container.documentStore.observeDocuments().first().size)
    }
}
