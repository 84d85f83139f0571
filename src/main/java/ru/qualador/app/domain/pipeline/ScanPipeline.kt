package ru.qualador.app.domain.pipeline

import app.model.GlareMask
import app.model.GrayFrame
import app.model.PipelineDebug
import app.model.Quad
import app.model.ScanConfig
import app.model.ScanFrame
import app.model.ScanResult
import app.geometry.DefaultQuads
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt
import ru.qualador.app.domain.pipeline.alignment.FrameAligner

/**
 * Обработка пары кадров: коррекция перспективы → маска бликов → выравнивание яркости →
 * слияние кадров (или выбор одного) → необязательное улучшение.
 */
class ScanPipeline(
    private val quadDetector: QuadDetector,
    private val warper: PerspectiveWarper,
    private val glareMasker: GlareMasker,
    private val fusion: FrameFusion,
    private val enhancer: FrameEnhancer? = null,
    /**
     * Брать один, самый чистый кадр вместо слияния, если кадры заметно сдвинуты
     * друг относительно друга, один из них сильнее засвечен или заметно резче.
     */
    private val preferCleanestFrame: Boolean = false,
    /**
     * Определять и исправлять поворот страницы на результате.
     */
    private val autoOrient: Boolean = false,
) {
    data class ShiftStats(
        /** Медианный сдвиг блоков между кадрами, в пикселях. */
        val median: Float,
        /** 90-й перцентиль сдвига блоков, в пикселях. */
        val p90: Float,
        /** Доля блоков, сдвинутых больше чем на 2 пикселя. */
        val fractionOver2Px: Float,
    )

    /**
     * Нормированная взаимная корреляция блока [size]x[size] из [ref] с блоком из [cur],
     * смещённым на ([dx], [dy]). Берётся каждый второй пиксель. -2 означает, что оценка невозможна.
     */
    private fun blockNcc(
        ref: GrayFrame,
        cur: GrayFrame,
        x: Int,
        y: Int,
        size: Int,
        dx: Int,
        dy: Int,
    ): Double {
        /**
         * Only ref is assumed fully in range. Samples whose shifted position leaves cur are
         * skipped, so both sums cover the same pixel pairs.
         */
        var count = 0
        var sumA = 0.0
        var sumB = 0.0
        var by = 0
        while (by < size) {
            val ay = y + by
            val otherY = ay + dy
            if (otherY >= 0 && otherY < cur.height) {
                var bx = 0
                while (bx < size) {
                    val ax = x + bx
                    val ox = ax + dx
                    if (ox >= 0 && ox < cur.width) {
                        sumA += ref.pixels[ref.width * ay + ax].toInt() and 0xFF
                        sumB += cur.pixels[otherY * cur.width + ox].toInt() and 0xFF
                        count++
                    }
                    bx += 2
                }
            }
            by += 2
        }
        /**
         * Fewer than 16 samples means the shifted block lies mostly outside cur. -2 ranks below
         * any real correlation, which is never under -1.
         */
        if (count < 16) return -2.0
        val meanA = sumA / count
        val meanB = sumB / count
        var num = 0.0
        var na = 0.0
        var nb = 0.0
        var ry = 0
        while (ry < size) {
            val ay = y + ry
            val otherY = ay + dy
            if (otherY >= 0 && otherY < cur.height) {
                var rx = 0
                while (rx < size) {
                    val ax = x + rx
                    val ox = ax + dx
                    if (ox >= 0 && ox < cur.width) {
                        val da = (ref.pixels[ref.width * ay + ax].toInt() and 0xFF) - meanA
                        val db = (cur.pixels[cur.width * otherY + ox].toInt() and 0xFF) - meanB
                        num += da * db
                        na += da * da
                        nb += db * db
                    }
                    rx += 2
                }
            }
            ry += 2
        }
        val den = sqrt(na * nb)
        /**
         * A flat block has no variance and no defined correlation, so it also reports -2.
         */
        if (den <= 1e-9) return -2.0
        return num / den
    }

    /**
     * Насколько содержимое сдвинулось между двумя кадрами: для каждого блока уменьшенного
     * кадра ищется смещение в пределах ±2 с наибольшей корреляцией.
     */
    private fun blockShiftStats(ref: GrayFrame, cur: GrayFrame): ShiftStats {
        // Downsampling by 4 turns the ±2 search into ±8 full-resolution pixels and cuts the cost
        // sixteenfold.
        val a = FrameAligner.downsample(ref, 4)
        val b = FrameAligner.downsample(cur, 4)
        val block = 16
        // A step of half the block gives overlapping blocks. A downsampled frame smaller than 16
        // on either side gives no blocks and zero stats.
        val step = 8
        val span = 2
        val shifts = ArrayList<Float>()
        var y = 0
        while (y + block <= a.height) {
            var x = 0
            while (x + block <= a.width) {
                // Strict comparison keeps the first best offset in scan order. If every offset
                // returns -2, the block counts as unmoved.
                var best = -2.0
                var bdx = 0
                var bdy = 0
                var dy = -span
                while (dy <= span) {
                    var dx = -span
                    while (dx <= span) {
                        val s = blockNcc(a, b, x, y, block, dx, dy)
                        if (s > best) {
                            best = s
                            bdx = dx
                            bdy = dy
                        }
                        dx++
                    }
                    dy++
                }
                // Offsets are whole downsampled pixels, so a moved block reports at least 4 px and
                // at most about 11.3 px (hypot(2, 2) * 4). fractionOver2Px is therefore the share
                // of blocks with any nonzero offset.
                val pixShift = hypot(bdx.toDouble(), bdy.toDouble()).toFloat() * 4
                shifts.add(pixShift)
                x += step
            }
            y += step
        }
        if (shifts.isEmpty()) return ShiftStats(0f, 0f, 0f)
        shifts.sort()
        val total = shifts.size
        // For an even count this is the upper of the two middle values.
        val med = shifts[total / 2]
        // With 10 blocks the 90th percentile is index 9; the clamp keeps small counts in range.
        val p90 = shifts[minOf(total * 90 / 100, total - 1)]
        val over2 = shifts.count { it > 2f }
        return ShiftStats(med, p90, over2.toFloat() / total)
    }

    /**
     * Detection runs only with autoCrop; a quad passed to process is used regardless.
     */
    private fun findQuad(frame: ScanFrame, config: ScanConfig): Quad? = if (config.autoCrop) {
        quadDetector.detect(frame.gray)
    } else {
        null
    }

    /**
     * Доля пикселей кадра не темнее [level].
     */
    private fun hardCoverage(frame: GrayFrame, level: Int): Float {
        val px = frame.pixels
        var count = 0
        for (v in px) if ((v.toInt() and 0xFF) >= level) count++
        return count.toFloat() / maxOf(frame.pixelCount(), 1)
    }

    /**
     * Доля пикселей не темнее [level] в нижней половине кадра.
     */
    private fun hardCoverageBottom(frame: GrayFrame, level: Int): Float {
        val w = frame.width
        val h = frame.height
        val px = frame.pixels
        var count = 0
        var total = 0
        // For an odd height the middle row belongs to the bottom half.
        for (y in h / 2 until h) {
            val row = y * w
            for (x in 0 until w) {
                if ((px[row + x].toInt() and 0xFF) >= level) count++
                total++
            }
        }
        return count.toFloat() / maxOf(total, 1)
    }

    /**
     * Среднее по квадратному окну радиуса [radius]: сначала по строкам, затем по столбцам.
     */
    private fun localMean(frame: GrayFrame, radius: Int): ByteArray {
        // This is a separable box filter. Windows shrink at the borders, so edge means are not
        // pulled toward zero. Each pass truncates by integer division, and radius 3 gives 7 taps.
        val w = frame.width
        val h = frame.height
        val px = frame.pixels
        val horizontal = IntArray(frame.pixelCount())
        for (y in 0 until h) {
            val row = y * w
            for (x in 0 until w) {
                var sum = 0
                var cnt = 0
                for (d in -radius..radius) {
                    val xx = x + d
                    if (xx in 0 until w) {
                        sum += px[row + xx].toInt() and 0xFF
                        cnt++
                    }
                }
                horizontal[row + x] = sum / maxOf(cnt, 1)
            }
        }
        val out = ByteArray(frame.pixelCount())
        for (y in 0 until h) {
            for (x in 0 until w) {
                var sum = 0
                var cnt = 0
                for (d in -radius..radius) {
                    val yy = y + d
                    if (yy in 0 until h) {
                        sum += horizontal[yy * w + x]
                        cnt++
                    }
                }
                out[y * w + x] = (sum / maxOf(cnt, 1)).toByte()
            }
        }
        return out
    }

    /**
     * Заменяет пиксели [frame], заметно более яркие, чем в [other], значением из [other],
     * если там они ниже уровня блика [level].
     */
    private fun removeResidualGlare(
        frame: GrayFrame,
        other: GrayFrame,
        level: Int,
    ): GrayFrame {
        // other must have at least as many pixels as frame.
        val out = frame.pixels.copyOf()
        for (i in out.indices) {
            val f = out[i].toInt() and 0xFF
            val o = other.pixels[i].toInt() and 0xFF
            // Example with level 240: f = 210 and o = 185 differ by 25, and f >= 180, so 185 is
            // copied.
            if (f - o >= SOFT_GLARE_DELTA && f >= SOFT_GLARE_MIN_BRIGHTNESS && o < level) {
                out[i] = o.toByte()
            }
        }
        return GrayFrame(out, frame.width, frame.height)
    }

    /**
     * Оставляет в маске [base] только пиксели, которые стоит брать из другого кадра:
     * пересвеченные хотя бы в одном кадре, либо на нетемном фоне заметно различающиеся по яркости.
     * Где фон светлый в обоих кадрах и пересвета нет, пиксель из маски убирается.
     */
    private fun selectiveMask(
        base: GlareMask,
        frameA: GrayFrame,
        frameB: GrayFrame,
        meanA: ByteArray,
        meanB: ByteArray,
        level: Int,
    ): GlareMask {
        val n = frameA.pixelCount()
        val bits = BooleanArray(n)
        for (i in 0 until n) {
            if (!base.isGlareAt(i)) continue
            val v1 = frameA.pixels[i].toInt() and 0xFF
            val v2 = frameB.pixels[i].toInt() and 0xFF
            val m1 = meanA[i].toInt() and 0xFF
            val m2 = meanB[i].toInt() and 0xFF
            when {
                // Branch order matters: a pixel over the glare level in either frame is kept even
                // on a light background. Only after that check does the light-background case drop
                // a pixel.
                v1 >= level || v2 >= level -> bits[i] = true
                m1 >= STATIC_BRIGHT_LEVEL && m2 >= STATIC_BRIGHT_LEVEL -> {}
                abs(v1 - v2) >= DIFF_SELECT_DELTA && max(v1, v2) >= SOFT_GLARE_MIN_BRIGHTNESS ->
                    bits[i] = true
            }
        }
        return GlareMask(frameA.width, frameA.height, bits)
    }

    /**
     * Доля пикселей, которые в [frame] ярки и заметно ярче, чем в [other].
     */
    private fun softDifferenceFraction(frame: GrayFrame, other: GrayFrame): Float {
        var soft = 0
        for (i in frame.pixels.indices) {
            val f = frame.pixels[i].toInt() and 0xFF
            val o = other.pixels[i].toInt() and 0xFF
            if (f - o >= SOFT_GLARE_DELTA && f >= SOFT_GLARE_MIN_BRIGHTNESS) soft++
        }
        return soft.toFloat() / maxOf(frame.pixelCount(), 1)
    }

    fun process(
        first: ScanFrame,
        second: ScanFrame,
        config: ScanConfig = ScanConfig(),
        /** null означает, что рамку кадра нужно найти детектором. */
        firstQuad: Quad? = null,
        secondQuad: Quad? = null,
        third: ScanFrame? = null,
        thirdQuad: Quad? = null,
    ): ScanResult {
        // A null quad falls back to DefaultQuads.forFrame sized to the source frame.
        val quad1 = firstQuad ?: findQuad(first, config)
        val quad2 = secondQuad ?: findQuad(second, config)
        val firstGray = first.gray
        val secondGray = second.gray
        val w = config.targetWidth
        val h = config.targetHeight
        val a = warper.warp(
            firstGray,
            quad1 ?: DefaultQuads.forFrame(0f, firstGray.width, firstGray.height),
            w,
            h,
        )
        val b = warper.warp(
            secondGray,
            quad2 ?: DefaultQuads.forFrame(0f, secondGray.width, secondGray.height),
            w,
            h,
        )
        val quad3 = thirdQuad ?: third?.let { findQuad(it, config) }
        val gray3 = third?.let {
            val thirdGray = it.gray
            warper.warp(
                thirdGray,
                quad3 ?: DefaultQuads.forFrame(0f, thirdGray.width, thirdGray.height),
                w,
                h,
            )
        }
        val threshold = config.glareThreshold
        // NaN falls back to 0.94, which gives brightLevel 240 (0.94 * 255 = 239.7). The clamp
        // keeps brightLevel within 153..252, while the masker below receives the threshold as
        // passed.
        val glareLevel = if (threshold.isNaN()) {
            0.94f
        } else {
            threshold.coerceIn(0.6f, 0.99f)
        }
        val brightLevel = (glareLevel * 255f).roundToInt()
        val glareA = glareMasker.mask(a, threshold)
        val glareB = glareMasker.mask(b, threshold)

        // Приводим яркость каждого кадра к яркости другого.
        val gain = FrameAligner.estimateGain(a, b)
        // b is scaled by gain and a by its inverse, so each frame gets a counterpart on the
        // other's brightness scale. A non-positive gain leaves a unchanged.
        val frameB = FrameAligner.scaleBrightness(b, gain, 255)
        val frameA = FrameAligner.scaleBrightness(
            a,
            if (gain > 0f) 1f / gain else 1f,
            255,
        )
        val meanA = localMean(a, STATIC_BLUR_RADIUS)
        val meanB = localMean(frameB, STATIC_BLUR_RADIUS)

        // Each mask compares a raw frame with the gain-matched other frame and the matching local
        // means.
        val selectiveA = selectiveMask(glareA, a, frameB, meanA, meanB, brightLevel)
        val selectiveB = selectiveMask(glareB, b, frameA, meanB, meanA, brightLevel)

        // Only a DetailedFrameFusion yields a residual glare mask. With any other fusion, detailed is
        // null, so plain fuse and a fresh mask are used.
        val detailed = (fusion as? DetailedFrameFusion)?.fuseDetailed(a, b, selectiveA, selectiveB, config.glareThreshold)

        softDifferenceFraction(a, frameB)
        softDifferenceFraction(b, frameA)
        // Оценка засветки каждого кадра; пересвет нижней половины весит больше.
        val brightShareA = hardCoverage(a, brightLevel)
        val brightShareB = hardCoverage(b, brightLevel)
        val lowerBrightA = hardCoverageBottom(a, brightLevel)
        val lowerBrightB = hardCoverageBottom(b, brightLevel)
        // Example: 4% over the level overall and 6% in the bottom half give 0.04 + 0.06 * 1.5 =
        // 0.13.
        val scoreA = brightShareA + lowerBrightA * 1.5f
        val scoreB = brightShareB + lowerBrightB * 1.5f
        // The frame with the lower score is taken; a tie goes to a.
        val cleaner = if (scoreA <= scoreB) a else b
        val lowerScore = minOf(scoreA, scoreB)
        val higherScore = maxOf(scoreA, scoreB)
        // Есть ли заметная засветка и вдвое ли один кадр чище другого.
        val hasGlare = higherScore >= 0.02f
        // Example: scores 0.10 and 0.04 give hasGlare = true and oneCleaner = true, since 0.04 <= 0.05.
        val oneCleaner = hasGlare && lowerScore <= higherScore * 0.5f
        val shifts = blockShiftStats(a, b)
        // Block positions are shared between the two frames, so the unwarped pair is compared only
        // when sizes match. Otherwise the warped stats stand alone.
        val shiftsExtra = if (firstGray.width == secondGray.width &&
            firstGray.height == secondGray.height
        ) {
            blockShiftStats(firstGray, secondGray)
        } else {
            null
        }
        // Берём наибольший сдвиг из выпрямленных и исходных кадров.
        val medianShift = maxOf(shifts.median, shiftsExtra?.median ?: 0f)
        val p90Shift = maxOf(shifts.p90, shiftsExtra?.p90 ?: 0f)
        val fracShifted = maxOf(shifts.fractionOver2Px, shiftsExtra?.fractionOver2Px ?: 0f)
        val aligned = FrameAligner.estimate(a, b)
        val misaligned =
            abs(aligned.scale - 1f) > 0.08f || abs(aligned.angleDegrees) > 10f
        // A moved block reports at least 4 px. So a median above 1.5 means at least half the
        // blocks moved, and fracShifted above 0.20 means more than a fifth did.
        val shifted = preferCleanestFrame && (
            misaligned || medianShift > 1.5f || p90Shift > 2.5f || fracShifted > 0.20f
            )
        var singleFrame = preferCleanestFrame && (oneCleaner || shifted)
        // Без засветки и сдвига берём заметно более резкий кадр, если такой есть.
        val sharpnessA = FrameSharpness.score(a)
        val sharpnessB = FrameSharpness.score(b)
        val sharper: GrayFrame? = if (preferCleanestFrame && !shifted && !hasGlare) {
            when {
                // A frame must score more than 15% sharper to be taken alone, e.g. 1.2 against
                // 1.0.
                sharpnessB > sharpnessA * 1.15f -> b
                sharpnessA > sharpnessB * 1.15f -> a
                else -> null
            }
        } else {
            null
        }
        if (sharper != null) singleFrame = true
        val src = sharper ?: cleaner
        // reference is the other frame on the chosen frame's brightness scale and serves as the
        // reference for residual glare.
        val reference = if (src === a) frameB else frameA
        var fused = when {
            !singleFrame -> detailed?.frame ?: fusion.fuse(a, b, selectiveA, selectiveB)
            // When the frames are shifted, their pixels do not correspond, so the chosen frame is
            // used without patching from the other.
            shifted -> src
            else -> removeResidualGlare(src, reference, brightLevel)
        }
        val glareMask = if (singleFrame) {
            glareMasker.mask(fused, threshold)
        } else {
            detailed?.residualGlare ?: glareMasker.mask(fused, threshold)
        }
        // Пиксели, оставшиеся засвеченными в результате.
        val totalPixels = fused.pixelCount()
        val mask = BooleanArray(totalPixels)
        var i = 0
        while (i < totalPixels) {
            val v = fused.pixels[i].toInt() and 0xFF
            val s = reference.pixels[i].toInt() and 0xFF
            // A pixel stays marked if it is over the glare level, or if it is at least 20 brighter
            // than reference and at least 180.
            mask[i] = v >= brightLevel || (v - s >= SOFT_GLARE_DELTA && v >= SOFT_GLARE_MIN_BRIGHTNESS)
            i++
        }
        i = 0
        while (i < totalPixels) {
            if (glareMask.isGlareAt(i)) {
                mask[i] = true
            }
            i++
        }
        // Третий кадр не используется, если он сдвинут относительно выбранного.
        val thirdSkewed = if (gray3 != null) {
            val thirdShifts = blockShiftStats(src, gray3)
            val thirdAligned = FrameAligner.estimate(src, gray3)
            thirdShifts.median > 1.5f || thirdShifts.p90 > 2.5f || thirdShifts.fractionOver2Px > 0.2f ||
                abs(thirdAligned.scale - 1f) > 0.08f || abs(thirdAligned.angleDegrees) > 10f
        } else {
            false
        }
        // Засвеченные места заполняются из третьего кадра там, где он сам не засвечен.
        var replaced: BooleanArray? = null
        var thirdGlare = 0f
        var thirdGain = 1f
        var replacedPixels = 0
        if (gray3 != null && !thirdSkewed) {
            thirdGain = FrameAligner.estimateGain(fused, gray3).coerceIn(0.7f, 1.4f)
            // Capping at brightLevel - 1 keeps every copied pixel under the glare level. The gain
            // clamp to 0.7..1.4 limits how far the third frame is rescaled. The third frame's own
            // glare is found before that cap, as the first two frames' is.
            val thirdScaled = FrameAligner.scaleBrightness(gray3, thirdGain, brightLevel - 1)
            val g3 = glareMasker.mask(gray3, threshold)
            thirdGlare = g3.glareRatio()
            val out = fused.pixels.copyOf()
            val taken = BooleanArray(fused.pixelCount())
            var j = 0
            while (j < out.size) {
                val needs = mask[j] || glareA.isGlareAt(j) || glareB.isGlareAt(j) || glareMask.isGlareAt(j)
                // Replaced pixels are cleared from the mask, so coverage counts only glare that
                // remains.
                if (needs && !g3.isGlareAt(j)) {
                    out[j] = thirdScaled.pixels[j]
                    mask[j] = false
                    taken[j] = true
                    replacedPixels += 1
                }
                j++
            }
            replaced = taken
            fused = GrayFrame(out, fused.width, fused.height)
        }
        val mw = fused.width
        val mh = fused.height
        // mask was sized from fused before the third-frame step; these checks require that mask
        // and fused still agree.
        if (mw <= 0 || mh <= 0) {
            throw IllegalArgumentException(
                "Размер маски должен быть положительным: " + mw + "x" + mh,
            )
        }
        if (mask.size != mw * mh) {
            throw IllegalArgumentException("Буфер маски не совпадает с размером: ожидалось " + (mw * mh) + ", получено " + mask.size)
        }
        val glareForMask = mask.count { it }
        val enhancer = this.enhancer
        if (enhancer != null) {
            // Улучшение применяется только к пикселям без засветки и не взятым из третьего кадра.
            val enhanced = enhancer.enhance(fused)
            val out = ByteArray(fused.pixelCount())
            var j = 0
            while (j < out.size) {
                val fromThird = replaced != null && replaced[j]
                out[j] = if (!mask[j] && !fromThird) enhanced.pixels[j] else fused.pixels[j]
                j++
            }
            fused = GrayFrame(out, mw, mh)
        }
        // Искривление строк до и после обработки.
        val strBefore = PageStraightness.measure(a)
        val strAfter = PageStraightness.measure(fused)
        val warped =
            strAfter.lineCount >= 2 && strAfter.curvaturePx > strBefore.curvaturePx * 1.3f + 0.5f
        val orientDeg = if (autoOrient) PageOrientation.rotationDegrees(fused) else 0
        val beforeFrame = if (singleFrame) src else a
        // The before image, after image and residual mask are rotated by the same angle so they
        // stay aligned.
        val orientedBefore = if (orientDeg != 0) PageOrientation.rotate(beforeFrame, orientDeg) else beforeFrame
        val orientedAfter = if (orientDeg != 0) PageOrientation.rotate(fused, orientDeg) else fused
        // This mask marks pixels taken from the third frame and is null when that frame was not
        // used.
        val residual = replaced?.let { bits ->
            GlareMask(mw, mh, bits).let {
                if (orientDeg != 0) PageOrientation.rotateMask(it, orientDeg) else it
            }
        }
        // glareRatio reflects the first frame's mask only.
        val glareRatio = glareA.glareRatio()
        val coverage = if (mw * mh == 0) 0f else glareForMask.toFloat() / (mw * mh)
        // This is true only when both quads were given or detected; the third frame's quad plays
        // no part.
        val croppedEdges = quad1 != null && quad2 != null
        val fusedFrames = !singleFrame
        // Any frame other than a is reported as "second", also when the frames were fused.
        val chosen = if (src === a) "first" else "second"
        val hasThirdFrame = third != null
        val hasThirdWarped = gray3 != null
        return ScanResult(
            orientedBefore,
            orientedAfter,
            glareRatio,
            coverage,
            croppedEdges,
            config.mode,
            PipelineDebug(
                medianShift,
                p90Shift,
                fracShifted,
                singleFrame,
                fusedFrames,
                chosen,
                scoreA,
                scoreB,
                orientDeg,
                hasThirdFrame,
                hasThirdWarped,
                thirdGlare,
                replacedPixels,
                thirdGain,
                thirdSkewed,
                strBefore.curvaturePx,
                strAfter.curvaturePx,
                strAfter.lineCount,
                warped,
            ),
            residual,
        )
    }

    private companion object {
        /** Минимальная разница яркости двух кадров, при которой пиксель остаётся в маске. */
        const val DIFF_SELECT_DELTA = 14

        /** На сколько пиксель должен быть ярче, чем в другом кадре, чтобы считаться бликом. */
        const val SOFT_GLARE_DELTA = 20

        /** Минимальная яркость такого блика. */
        const val SOFT_GLARE_MIN_BRIGHTNESS = 180

        const val SOFT_WEIGHT = 0.6f

        const val STATIC_BLUR_DELTA = 12

        /** Радиус окна локального среднего. */
        const val STATIC_BLUR_RADIUS = 3

        /** Локальное среднее, начиная с которого фон считается светлым. */
        const val STATIC_BRIGHT_LEVEL = 185
    }

}
