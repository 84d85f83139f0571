package ru.qualador.app.domain.pipeline

import app.model.ScanConfig
import app.model.ScanFrame
import org.junit.Assert.assertEquals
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
        val glareFirst = PageFrames.countAtLeast(warper.warp(first, quad, w, h), 250)
        val glareSecond = PageFrames.countAtLeast(warper.warp(second, detector.detect(second)!!, w, h), 250)
        val glareFused = PageFrames.countAtLeast(result.after, 250)
        assertTrue("first $glareFirst, second $glareSecond, fused $glareFused", glareFused < glareFirst && glareFused < glareSecond)
        assertTrue(result.glareBefore > 0f)
    }
}
