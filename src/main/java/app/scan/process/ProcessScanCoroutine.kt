/*
 * Turns a captured pair of frames, with an optional third frame, into a stored page and returns
 * where it was filed and how good it is. The corners fix the output size and the warp, and the
 * variant picks how the fusion pipeline treats glare. After the pipeline runs, an optional
 * hologram pass replaces the gray result only if it keeps the page lines about as straight. In
 * colour mode a colour page is built from the gray result, and the third frame fills the pixels
 * the pipeline marks. The before image and the final page are saved, then the page is filed under
 * a new or existing document.
 */
package app.scan.process

import android.graphics.Bitmap
import android.util.Log
import app.data.dao.DocumentEntity
import app.geometry.DefaultQuads
import app.image.PageFileStore
import app.model.ColorFrame
import app.model.GlareMask
import app.model.GrayFrame
import app.model.PixelPoint
import app.model.Quad
import app.model.ScanConfig
import app.model.ScanFrame
import app.model.ScanMode
import ru.qualador.app.domain.pipeline.FrameSharpness
import ru.qualador.app.domain.pipeline.PageStraightness
import ru.qualador.app.domain.pipeline.ScanPipeline
import ru.qualador.app.domain.pipeline.ScanQuality
import ru.qualador.app.domain.pipeline.enhance.ColorComposer
import ru.qualador.app.domain.pipeline.enhance.HologramSuppressor
import ru.qualador.app.domain.pipeline.enhance.TextContrastEnhancer
import ru.qualador.app.domain.pipeline.glare.AdaptiveGlareThreshold
import ru.qualador.app.domain.pipeline.glare.MedianInpaintFusion
import ru.qualador.app.domain.pipeline.glare.MorphologyGlareMasker
import ru.qualador.app.domain.pipeline.stub.StubQuadDetector
import java.io.File

internal suspend fun ScanDeps.processScan(corners: Quad?, input: ScanInput): ScanOutcome {
    // Corners are scaled about their centroid before the target size is measured.
    val targetCorners = corners?.let { quad ->
        val centerX = quad.corners().sumOf { it.x.toDouble() }.toFloat() / 4f
        val centerY = quad.corners().sumOf { it.y.toDouble() }.toFloat() / 4f

        fun scale(p: PixelPoint): PixelPoint {
            return ScanDeps.scalePoint(p, centerX, centerY)
        }

        Quad(
            scale(quad.topLeft),
            scale(quad.topRight),
            scale(quad.bottomRight),
            scale(quad.bottomLeft)
        )
    }
    // The glare threshold is adapted to the first frame, starting from the configured threshold;
    // the other positional values are passed through as written.
    val baseConfig = ScanConfig.copy(input.config,
        AdaptiveGlareThreshold
            .forFrame(input.frame, input.config.glareThreshold), 0, 0, 24
    )
    // Without corners no target size is measured, so width and height below are whatever
    // baseConfig carries.
    val resolvedConfig = if (targetCorners == null) baseConfig else {
        val size = imaging.targetSize(targetCorners, 1400)
        ScanConfig.copy(baseConfig, baseConfig.glareThreshold,
            size.first,
            size.second, 0
        )
    }
    val width = resolvedConfig.targetWidth
    val height = resolvedConfig.targetHeight

    // Fallback order: the corners the frames are warped with, then the detector's quad, then a
    // default quad built from the full frame size.
    val quad = corners
        ?: StubQuadDetector().detect(input.frame)
        ?: DefaultQuads.forFrame(0f, input.frame.width, input.frame.height)
    // Colour warps and the glare mask use the unscaled corners, as the gray frames do.
    val reportCorners = corners ?: DefaultQuads.forFrame(0f, input.frame.width, input.frame.height)

    // The boolean mask is turned into a 0/255 gray image so that the same warper can map it into
    // output space with the quad used for the frames.
    val warpedGlare = input.glareMask?.let { mask ->
        val bits = mask.mask.copyOf()
        val grayBytes = ByteArray(bits.size) { idx -> if (bits[idx]) 255.toByte() else 0 }
        val gray = GrayFrame(grayBytes, mask.width, mask.height)
        val warped = imaging.warp(gray, quad, width, height)
        // After warping, any value above 127 counts as glare and 127 or below does not. The mask
        // therefore has the output size, not the camera size.
        GlareMask(width, height, BooleanArray(warped.pixelCount()) { idx ->
            (warped.pixels[idx].toInt() and 0xFF) > 127
        })
    }

    // Variant B differs only in handing the warped glare mask and the fusion threshold to the
    // fusion step. Variant A fuses without that secondary mask.
    val pipeline = when (input.variant) {
        FusionVariant.A -> ScanPipeline(
            quadDetector = StubQuadDetector(),
            warper = imaging,
            glareMasker = MorphologyGlareMasker(),
            fusion = MedianInpaintFusion(
                differenceGlareDelta = 30
            ),
            enhancer = TextContrastEnhancer(),
            preferCleanestFrame = true,
            autoOrient = true
        )
        is FusionVariant.B -> ScanPipeline(
            quadDetector = StubQuadDetector(),
            warper = imaging,
            glareMasker = MorphologyGlareMasker(),
            fusion = MedianInpaintFusion(
                secondaryUnreliable = warpedGlare,
                secondaryGain = input.fusionThreshold,
                differenceGlareDelta = 30
            ),
            enhancer = TextContrastEnhancer(),
            preferCleanestFrame = true,
            autoOrient = true
        )
    }

    val scanFrame = ScanFrame(input.frame)
    val secondFrame = ScanFrame(input.secondFrame)
    val thirdFrame = input.thirdFrame?.let { ScanFrame(it) }
    // The unscaled corners are passed for every frame; the scaled ones only set the target size.
    val scan = pipeline.process(
        scanFrame,
        secondFrame,
        resolvedConfig,
        corners,
        corners,
        thirdFrame,
        corners
    )

    val pipelineDebug = scan.debug
    Log.i(
        "QualaDorPipelineDebug",
        "useSingleFrame=${pipelineDebug.useSingleFrame} fusion=${pipelineDebug.fusionUsed} " +
            "median=${pipelineDebug.alignmentMedianPx} p90=${pipelineDebug.alignmentP90Px} " +
            "blockShiftFraction=${pipelineDebug.blockShiftFraction} " +
            "thirdPresent=${pipelineDebug.thirdPresent} " +
            "thirdWarped=${pipelineDebug.thirdWarped} " +
            "thirdMask=${pipelineDebug.thirdMaskCoverage} " +
            "thirdReplaced=${pipelineDebug.thirdReplacedPixels} " +
            "thirdGain=${pipelineDebug.thirdGain} " +
            "thirdRejected=${pipelineDebug.thirdRejected} " +
            "straight=${pipelineDebug.straightnessBefore}->${pipelineDebug.straightnessAfter} " +
            "lines=${pipelineDebug.straightnessLines} " +
            "warn=${pipelineDebug.straightnessWarning}"
    )
    // The pipeline's before image is saved first, whatever happens to the colour page later.
    val beforePath = files.savePage(scan.before, "before")

    // The colour source follows whichever frame the pipeline reported choosing. If the second
    // colour frame is missing, the first is used.
    val selectedSecond = pipelineDebug.selectedFrame == "second"
    val chosenColor = (if (selectedSecond) input.colorSecond else input.colorFirst)
        ?: input.colorFirst
    val degrees = pipelineDebug.orientationDegrees
    // The colour frame is warped with reportCorners and given the same rotation the pipeline
    // applied. It is dropped (null) when its size does not match the gray result, so later steps
    // never mix sizes.
    val warpedColor = chosenColor?.let { color ->
        val warped = warpColor(color, reportCorners, width, height)
        val normalized = if (degrees != 0) warped.rotate(degrees) else warped
        if (normalized.width == scan.after.width && normalized.height == scan.after.height) normalized else null
    }

    val holoMask = warpedColor?.let {
        HologramSuppressor.detect(it)
    }
    // Hologram suppression runs only when a matching colour frame produced a mask.
    val suppressed = holoMask?.let {
        HologramSuppressor.suppressGray(scan.after, it)
    }
    val beforeStraight = PageStraightness.measure(scan.after)
    val afterStraight = suppressed?.let { PageStraightness.measure(it) }
    // The suppressed frame is kept only if it does not make the page lines noticeably more curved.
    val keepSuppressed = suppressed != null &&
        (afterStraight == null || afterStraight.lineCount < 2 ||
            afterStraight.curvaturePx <= beforeStraight.curvaturePx * 1.15f + 0.3f)
    // Example: a curvature of 2.0 before allows up to 2.0 × 1.15 + 0.3 = 2.6 after. A value of 2.5
    // keeps the suppressed frame, and 2.7 falls back to scan.after. With fewer than two measured
    // lines the check is skipped and suppression is kept.
    val afterAfterHoloFrame = if (keepSuppressed) suppressed!! else scan.after
    Log.i(
        "Hologram",
        "mask=${holoMask?.coverage() ?: 0f} color=${warpedColor != null} " +
            "suppressed=${suppressed != null} safe=$keepSuppressed " +
            "straight=${beforeStraight.curvaturePx}->${afterStraight?.curvaturePx} " +
            "size=${afterAfterHoloFrame.width}x${afterAfterHoloFrame.height}"
    )

    // Returns null outside colour mode, without a colour source, or when the sizes disagree; the
    // caller then saves the gray page.
    fun composeColorPage(): ColorFrame? {
        if (resolvedConfig.mode != ScanMode.COLOR) return null
        // If warpedColor was dropped, the selected colour frame is warped again. This time there
        // is no fallback to the first colour frame when the second is missing.
        val colorForPage = warpedColor ?: run {
            val fallback = (if (selectedSecond) input.colorSecond else input.colorFirst)
                ?: return null
            val w = warpColor(fallback, reportCorners, width, height)
            if (degrees != 0) w.rotate(degrees) else w
        }
        if (colorForPage.width != afterAfterHoloFrame.width || colorForPage.height != afterAfterHoloFrame.height) return null
        val composed = ColorComposer.INSTANCE.compose(
            afterAfterHoloFrame,
            colorForPage
        )
        // The third colour frame is used only when the pipeline produced a fill mask of the final
        // page size and a third colour frame exists. Otherwise the two-frame composition is
        // returned.
        val fill = scan.thirdFilledMask
        if (fill == null || input.colorThird == null ||
            fill.width != afterAfterHoloFrame.width || fill.height != afterAfterHoloFrame.height
        ) {
            // Each return path desaturates the composed page under the hologram mask when one was
            // detected.
            return holoMask?.let {
                HologramSuppressor.desaturate(
                    composed,
                    it,
                    afterAfterHoloFrame
                )
            } ?: composed
        }
        val thirdWarped = warpColor(input.colorThird, reportCorners, width, height)
            .let { if (degrees != 0) it.rotate(degrees) else it }
        if (thirdWarped.width != afterAfterHoloFrame.width ||
            thirdWarped.height != afterAfterHoloFrame.height
        ) {
            return holoMask?.let {
                HologramSuppressor.desaturate(
                    composed,
                    it,
                    afterAfterHoloFrame
                )
            } ?: composed
        }
        // A copy of the fill mask is passed, so scan.thirdFilledMask is not touched by the
        // composer.
        val filled = ColorComposer.INSTANCE.composeWithThird(
            afterAfterHoloFrame,
            colorForPage,
            thirdWarped,
            fill.mask.copyOf()
        )
        return holoMask?.let {
            HologramSuppressor.desaturate(
                filled,
                it,
                afterAfterHoloFrame
            )
        } ?: filled
    }

    val colorPage = if (resolvedConfig.mode == ScanMode.COLOR) composeColorPage() else null

    // Sharpness is scored on the frame that is actually saved, after any hologram suppression.
    val sharpness = FrameSharpness.score(afterAfterHoloFrame)
    val quality = ScanQuality.INSTANCE.evaluate(scan.glareAfter, sharpness, pipelineDebug.alignmentMedianPx)

    // Colour pages are written here as a lossless PNG built from the ARGB pixels. Gray pages go
    // through files.savePage instead.
    val afterPngPath = if (colorPage != null) {
        val file = File(files.context.filesDir, "pages")
        if (!file.exists()) file.mkdirs()
        // The counter suffix keeps two pages saved within the same millisecond under different
        // names.
        val target = File(
            file,
            "after_${System.currentTimeMillis()}_${PageFileStore.counter.incrementAndGet()}.png"
        )
        val bitmap = Bitmap.createBitmap(
            colorPage.argb,
            colorPage.width,
            colorPage.height,
            Bitmap.Config.ARGB_8888
        )
        try {
            target.outputStream().buffered().use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    // A failed compression throws, so no path is returned for a file that was not
                    // written.
                    throw IllegalStateException("Не удалось записать цветной PNG: ${target.absolutePath}")
                }
            }
        } finally {
            // The bitmap is recycled even when writing throws.
            bitmap.recycle()
        }
        target.absolutePath
    } else {
        files.savePage(afterAfterHoloFrame, "after")
    }
    val documentId = input.documentId
    // Without a document id a new document is inserted, and the id returned by insert is used from
    // here on. Its title is trimmed and cut to 80 characters, and a blank result gets a default
    // title.
    val targetDocumentId = if (documentId == null) {
        val stamp = System.currentTimeMillis()
        pages.documentDao.insert(
            DocumentEntity(
                0L,
                stamp,
                stamp,
                input.title.trim().take(80)
                    .ifBlank { "Без названия" }
            )
        )
    } else {
        documentId
    }
    // A new document starts at page 0. For an existing one the next index is read before the page
    // is saved.
    val pageIndex = if (documentId == null) 0 else pages.pageDao.nextPageIndex(targetDocumentId)
    // The stored aligned size is that of scan.after, which matches the saved page because every
    // replacement above is size-checked.
    pages.saveDocument(
        documentId = targetDocumentId,
        originalPath = beforePath,
        processedPath = afterPngPath,
        alignedWidth = scan.after.width,
        alignedHeight = scan.after.height,
        mode = resolvedConfig.mode,
        glareBefore = scan.glareBefore,
        now = System.currentTimeMillis()
    )
    // Only variant A reloads the settings, after the page has been stored.
    if (input.variant is FusionVariant.A) {
        settings.loadSettings()
    }
    return ScanOutcome(
        documentId = targetDocumentId,
        pageIndex = pageIndex,
        quality = quality
    )
}

/** [processScan] as the jobs call it. */
internal class ProcessScanCoroutine(private val quad: Quad?, private val deps: ScanDeps, private val input: ScanInput) {
    /**
     * Runs the scan with the quad, dependencies and input this object was built with.
     */
    suspend fun run(): ScanOutcome = deps.processScan(quad, input)
}
