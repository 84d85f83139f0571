/*
 * Checks the pipeline's stages one rule at a time on synthetic frames from PageFrames. The stages
 * covered are detection confidence, the homography and warp, frame alignment, the glare mask and
 * threshold, page rotation, line straightness, the brush blur, border inpainting and the quality
 * verdict. Each input is built by hand, so the expected numbers can be traced directly.
 * assertThrows passes only on an IllegalArgumentException, and any other exception fails the test.
 */
package ru.qualador.app.domain.pipeline

import app.model.ColorFrame
import app.model.GlareMask
import app.model.GrayFrame
import app.model.PixelPoint
import app.model.Quad
import app.model.ScanConfig
import app.model.ScanMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.qualador.app.domain.pipeline.alignment.FrameAligner
import ru.qualador.app.domain.pipeline.detect.BrightnessQuadDetector
import ru.qualador.app.domain.pipeline.glare.AdaptiveGlareThreshold
import ru.qualador.app.domain.pipeline.glare.GlareBrush
import ru.qualador.app.domain.pipeline.glare.MedianInpaintFusion
import ru.qualador.app.domain.pipeline.glare.MorphologyGlareMasker
import ru.qualador.app.domain.pipeline.homography.Homography
import ru.qualador.app.domain.pipeline.homography.HomographyPerspectiveWarper
import kotlin.math.roundToInt
import kotlin.math.sin

class PipelineRulesTest {

    @Test
    fun quadDetectionTrustsAClearPageOnlyAndFindsNoneOnAFlatFrame() {
        val detector = BrightnessQuadDetector()
        // 0.85 is the trust line these tests use, and a whole page clear of the frame edges
        // reaches it.
        assertTrue(detector.detectDetailed(PageFrames.page()).confidence >= 0.85f)
        // A page running off the frame edge is found but not trusted.
        val cut = GrayFrame(PageFrames.page().pixels.copyOf().also { px ->
            for (y in PageFrames.TOP until PageFrames.BOTTOM) for (x in 0 until PageFrames.LEFT) px[y * PageFrames.W + x] = 200.toByte()
        }, PageFrames.W, PageFrames.H)
        assertTrue(detector.detectDetailed(cut).confidence < 0.85f)
        // A frame of one flat level (90) has no page on it, so no quad comes back.
        assertNull(detector.detectDetailed(GrayFrame(ByteArray(PageFrames.W * PageFrames.H) { 90 }, PageFrames.W, PageFrames.H)).quad)
    }

    @Test
    fun homographyMapsTheQuadOntoTheRectangleAndTheWarpKeepsThePage() {
        val quad = Quad(PixelPoint(80f, 50f), PixelPoint(320f, 60f), PixelPoint(310f, 250f), PixelPoint(90f, 240f))
        // The quad's corners map to a 200 × 100 rectangle with its far corners at width − 1 and
        // height − 1. The top-right corner (320, 60) lands at (199, 0), and the inverse sends (0,
        // 99) back to the bottom-left corner (90, 240).
        val toRect = Homography.quadToRect(quad, 200, 100)
        val mapped = toRect.map(320.0, 60.0)
        assertEquals(199f, mapped.x, 0.01f)
        assertEquals(0f, mapped.y, 0.01f)
        val back = toRect.inverse().map(0.0, 99.0)
        assertEquals(90f, back.x, 0.01f)
        assertEquals(240f, back.y, 0.01f)

        val page = Quad(PixelPoint(80f, 50f), PixelPoint(319f, 50f), PixelPoint(319f, 249f), PixelPoint(80f, 249f))
        val warped = HomographyPerspectiveWarper().warp(PageFrames.page(), page, 120, 100)
        // This counts pixels below 30, a value that none of the page (200), the text (40) or the
        // background (50) has. More than half of the result must be paper at 150 or above.
        assertEquals(0, PageFrames.countAtLeast(warped, 0) - PageFrames.countAtLeast(warped, 30))
        assertTrue(PageFrames.countAtLeast(warped, 150) > warped.pixelCount() / 2)
        // The four corners lie on the line y = x, so no homography fits them.
        val degenerate = Quad(PixelPoint(0f, 0f), PixelPoint(1f, 1f), PixelPoint(2f, 2f), PixelPoint(3f, 3f))
        assertThrows { HomographyPerspectiveWarper().warp(PageFrames.page(), degenerate, 10, 10) }
    }

    @Test
    fun twoPhotosOfOnePageInTheSamePlaceAreEstimatedAsIdentity() {
        // The reflection moved between the shots; the page did not.
        val estimate = FrameAligner.estimate(PageFrames.photo(364, 302), PageFrames.photo(595, 417))
        assertEquals(1f, estimate.scale, 0.01f)
        assertEquals(0f, estimate.angleDegrees, 0.3f)
        assertEquals(0f, estimate.dx, 2f)
        assertEquals(0f, estimate.dy, 2f)
    }

    @Test
    fun glareMaskMarksTheSpotAndTheThresholdStaysInItsBounds() {
        // At threshold 0.94, the spot's centre (200, 150) is marked and the plain paper at (100,
        // 100) is not. A page without glare has a ratio of 0.
        val mask = MorphologyGlareMasker().mask(PageFrames.page(glareX = 200, glareY = 150), 0.94f)
        assertTrue(mask.isGlareAt(150 * PageFrames.W + 200))
        assertFalse(mask.isGlareAt(100 * PageFrames.W + 100))
        assertEquals(0f, MorphologyGlareMasker().mask(PageFrames.page(), 0.94f).glareRatio(), 0f)

        // A plain page keeps 0.94, a large spot of radius 120 lowers the threshold to 0.90, and a
        // second argument of 0.5 gives 0.88.
        assertEquals(0.94f, AdaptiveGlareThreshold.forFrame(PageFrames.page()), 0f)
        assertEquals(0.90f, AdaptiveGlareThreshold.forFrame(PageFrames.page(glareX = 200, glareY = 150, glareRadius = 120)), 0f)
        assertEquals(0.88f, AdaptiveGlareThreshold.forFrame(PageFrames.page(), 0.5f), 0f)
        // Glare thresholds of 0.995 and 0.59 fall outside 0.6 to 0.99 and are rejected.
        assertThrows { ScanConfig(ScanMode.AUTO, true, 0.995f, 1000, 1400) }
        assertThrows { ScanConfig(ScanMode.AUTO, true, 0.59f, 1000, 1400) }
    }

    @Test
    fun orientationTurnsSidewaysTextAndRotationMovesPixelsClockwise() {
        val page = PageFrames.textPage()
        val sideways = PageOrientation.rotate(page, 90)
        assertEquals(page.height, sideways.width)
        // Clockwise: the source's bottom-left corner lands top-left.
        assertEquals(page.pixels[(page.height - 1) * page.width].toInt(), sideways.pixels[0].toInt())
        assertEquals(page, PageOrientation.rotate(sideways, -90))
        val color = ColorFrame(3, 2, intArrayOf(1, 2, 3, 4, 5, 6))
        // For the 3 × 2 colour frame, a 90° turn followed by a 270° turn is a full turn and gives
        // back an equal frame.
        assertEquals(color, color.rotate(90).rotate(270))
        assertEquals(0, PageOrientation.rotationDegrees(page))
        assertEquals(90, PageOrientation.rotationDegrees(sideways))
    }

    @Test
    fun straightTextLinesMeasureStraightAndCurvedOnesScoreInTheInputsPixels() {
        val result = PageStraightness.measure(PageFrames.textPage())
        assertTrue(result.lineCount > 0)
        assertTrue(result.curvaturePx < 1f)
        // 1800 px wide is measured at half size; the score follows the curvature it reports.
        val wavy = PageStraightness.measure(GrayFrame(ByteArray(1800 * 400) { i ->
            val y = i / 1800 + (2 * sin(i % 1800 / 60.0)).roundToInt()
            (if (y % 32 in 12..17) 40 else 200).toByte()
        }, 1800, 400))
        assertTrue(wavy.toString(), wavy.lineCount > 0 && wavy.curvaturePx in 0.3f..2.7f)
        assertEquals(wavy.curvaturePx / 3f, wavy.score, 1e-6f)
    }

    @Test
    fun brushBlurIsCentredOnEachPixel() {
        // Black to white at x = 50; the default radius 12 averages 25 pixels around each one.
        val pixels = IntArray(100 * 30) { if (it % 100 >= 50) -1 else 0xFF000000.toInt() }
        val out = GlareBrush.apply(pixels, 100, 30, BooleanArray(pixels.size) { true })
        fun red(x: Int) = out[15 * 100 + x] shr 16 and 0xFF
        // At x = 44 the 25-pixel window 32 to 56 holds 7 white pixels (50 to 56), giving 255 * 7 /
        // 25 = 71. At x = 56 the window 44 to 68 holds 19 white pixels, giving 193.
        assertEquals(255 * 7 / 25, red(44))
        assertEquals(255 * 19 / 25, red(56))
    }

    @Test
    fun aHoleOnTheBorderIsFilledFromEachNeighbourOnce() {
        // Row 0 is 200 and the rest 100; (10, 0) is glare in both frames, so it is a hole.
        val w = 20
        // Index 10 is (10, 0) and set to 255. The rest of row 0 is 200, and the rows below are
        // 100.
        val frame = GrayFrame(ByteArray(w * w) { i -> if (i == 10) 255.toByte() else if (i < w) 200.toByte() else 100 }, w, w)
        val glare = GlareMask(w, w, BooleanArray(w * w) { it == 10 })
        // smoothPasses = 0 leaves the filled pixel unblurred. The two rings around (10, 0), cut
        // off at the top border, are x 8 to 12 by y 0 to 2, which is 15 cells minus the hole, or
        // 14 samples.
        val fused = MedianInpaintFusion(smoothPasses = 0, minNeighbourSamples = 14).fuse(frame, frame, glare, glare)
        // The 14 samples are the two rings around the hole, weighted 1 / (1 + d²).
        var sum = 0.0
        var weights = 0.0
        for (y in 0..2) for (x in 8..12) if (x != 10 || y != 0) {
            // For example, (11, 0) weighs 1/2 and (12, 2) weighs 1/9.
            val weight = 1.0 / (1 + (x - 10) * (x - 10) + y * y)
            sum += weight * (if (y == 0) 200 else 100)
            weights += weight
        }
        assertEquals((sum / weights).roundToInt(), fused.pixels[10].toInt() and 0xFF)
    }

    @Test
    fun qualityReportAcceptsOnlyWithinAllThreeLimits() {
        // The cases trace three limits. The first value passes at 0.08 and fails at 0.09, the
        // second fails at 11.9 while 12 passes, and the third passes at 8 and fails at 8.5.
        assertTrue(ScanQuality.INSTANCE.evaluate(0.08f, 12f, 8f).good)
        assertFalse(ScanQuality.INSTANCE.evaluate(0.09f, 30f, 1f).good)
        assertFalse(ScanQuality.INSTANCE.evaluate(0.01f, 11.9f, 1f).good)
        val bad = ScanQuality.INSTANCE.evaluate(0.01f, 30f, 8.5f)
        assertFalse(bad.good)
        // A rejected report's message ends with the fixed sentence that asks for the pair to be
        // shot again.
        assertTrue(bad.message.endsWith("Лучше переснимите пару."))
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: IllegalArgumentException) {
            return
        }
        throw AssertionError("expected IllegalArgumentException")
    }
}
