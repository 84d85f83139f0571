/*
 * Runs the whole ScanPipeline on PageFrames pages: the detector, the warper, the glare masker, the
 * median inpaint fusion and the text contrast enhancer. The first test fuses two frames whose
 * glare sits in different places. It checks that the result has fewer near-white pixels than
 * either frame warped alone. The second test adds a third frame glared where both main frames are,
 * and checks the mask of what that frame filled.
 */
package ru.qualador.app.domain.pipeline

import app.model.GrayFrame
import app.model.ScanConfig
import app.model.ScanFrame
import app.model.ScanMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.qualador.app.domain.pipeline.detect.BrightnessQuadDetector
import ru.qualador.app.domain.pipeline.enhance.TextContrastEnhancer
import ru.qualador.app.domain.pipeline.glare.MedianInpaintFusion
import ru.qualador.app.domain.pipeline.glare.MorphologyGlareMasker
import ru.qualador.app.domain.pipeline.homography.HomographyPerspectiveWarper

class ScanPipelineTest {

    @Test
    fun twoFramesWithGlareAtDifferentPlacesFuseIntoAPageWithLessGlare() {
        val first = PageFrames.page(glareX = 140, glareY = 110)
        val second = PageFrames.page(glareX = 260, glareY = 190)
        val detector = BrightnessQuadDetector()
        val detection = detector.detectDetailed(first)
        // assertNotNull returns nothing, so the quad is taken again with !!. Its corners must lie
        // within 4 px of the drawn page.
        val quad = assertNotNull(detection.quad).let { detection.quad!! }
        assertEquals(PageFrames.LEFT.toFloat(), quad.topLeft.x, 4f)
        assertEquals(PageFrames.TOP.toFloat(), quad.topLeft.y, 4f)
        assertEquals(PageFrames.RIGHT.toFloat(), quad.bottomRight.x, 4f)
        assertEquals(PageFrames.BOTTOM.toFloat(), quad.bottomRight.y, 4f)

        val pipeline = ScanPipeline(
            detector,
            HomographyPerspectiveWarper(),
            MorphologyGlareMasker(),
            MedianInpaintFusion(),
            TextContrastEnhancer(),
        )
        val result = pipeline.process(ScanFrame(first), ScanFrame(second), ScanConfig())

        assertTrue(result.quadDetected)
        val warper = HomographyPerspectiveWarper()
        val w = result.after.width
        val h = result.after.height
        // Each frame is warped alone to the result's size with its own detected quad, and pixels
        // at 250 or above count as glare. The fused page must have fewer than either.
        val glareFirst = PageFrames.countAtLeast(warper.warp(first, quad, w, h), 250)
        val glareSecond = PageFrames.countAtLeast(warper.warp(second, detector.detect(second)!!, w, h), 250)
        val glareFused = PageFrames.countAtLeast(result.after, 250)
        assertTrue("first $glareFirst, second $glareSecond, fused $glareFused", glareFused < glareFirst && glareFused < glareSecond)
        assertTrue(result.glareBefore > 0f)
    }

    @Test
    fun aThirdFrameGlaredWhereTheResultIsGivesNothingThere() {
        // The lamp's reflection sits at the page's centre in all three frames; the text lines are
        // broken into words, and the third shot is a tenth darker but for the reflection.
        val page = PageFrames.page(glareX = 200, glareY = 150).pixels.mapIndexed { i, v ->
            if (v.toInt() == 40 && (i % PageFrames.W * 7 + i / PageFrames.W / 16 * 13) % 23 < 6) 200.toByte() else v
        }
        val glared = ScanFrame(GrayFrame(page.toByteArray(), PageFrames.W, PageFrames.H))
        val darker = ScanFrame(GrayFrame(ByteArray(page.size) { i ->
            (page[i].toInt() and 0xFF).let { if (it == 255) it else it * 9 / 10 }.toByte()
        }, PageFrames.W, PageFrames.H))
        val pipeline = ScanPipeline(
            BrightnessQuadDetector(),
            HomographyPerspectiveWarper(),
            MorphologyGlareMasker(),
            MedianInpaintFusion(),
            TextContrastEnhancer(),
        )
        // The same glared frame is passed twice, so both main frames have their glare in the same
        // place, and the output size of 240 × 200 matches the page.
        val result = pipeline.process(glared, glared, ScanConfig(ScanMode.AUTO, true, 0.94f, 240, 200), third = darker)
        val filled = result.thirdFilledMask!!
        // The third frame is glared at the centre too, so the filled mask stays clear there and
        // glare remains in the result.
        assertFalse(filled.isGlareAt(filled.height / 2 * filled.width + filled.width / 2))
        assertTrue(result.glareAfter > 0f)
    }
}
