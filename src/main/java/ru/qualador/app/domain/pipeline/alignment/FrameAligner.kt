/*
 * Estimates a similarity transform (scale, rotation about the frame centre, shift) that maps each
 * pixel position of a first frame to a position in a second frame, then applies it by resampling
 * the second frame and cropping both to a common rectangle. It also estimates and applies a
 * brightness gain between two gray frames. estimate runs a coarse-to-fine search on block-averaged
 * copies and ranks candidates by a gradient- and centre-weighted correlation computed in score.
 * The resulting Similarity is then passed to align for gray frames and to alignFirstColor and
 * alignSecondColor for colour frames. All three crop with largestValidRect, so their outputs line
 * up when the frames share the reference size, and the object keeps no mutable state between
 * calls.
 */
package ru.qualador.app.domain.pipeline.alignment

import app.model.ColorFrame
import app.model.GrayFrame
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object FrameAligner {
    /**
     * Share of a pixel's weight removed at the frame edge: gradientWeights multiplies by 1 at the
     * centre and by 0.15 where the normalised squared distance reaches 1.
     */
    private const val CENTER_PENALTY = 0.85f
    /**
     * Half-width of the first translation search, in pixels of the frame reduced by COARSE_STEP;
     * with the step of 2 used in estimate this gives 17 positions per axis, up to ±256
     * full-resolution pixels.
     */
    private const val COARSE_SHIFT_RANGE = 16
    private const val COARSE_STEP = 16
    /**
     * Upper limit on the summed absolute gradient, so each pixel's gradient term in
     * gradientWeights is at most 1.
     */
    private const val GRADIENT_CAP = 48f
    /**
     * Weight term kept by flat pixels, so zero-gradient regions still count in score.
     */
    private const val GRADIENT_FLOOR = 0.05f
    /**
     * Compared with the summed weights in score, not with a pixel count; weights are at most 1.05,
     * so at least 61 overlapping pixels are needed.
     */
    private const val MIN_OVERLAP_SAMPLES = 64

    /**
     * Maps a first-frame position p to c + scale·R(angle)·(p − c) + (dx, dy) in the second frame,
     * where c is the centre of the first frame and dx, dy are in full-resolution pixels; IDENTITY
     * leaves every position unchanged.
     */
    data class Similarity(
        val scale: Float = 1f,
        val angleDegrees: Float = 0f,
        val dx: Float = 0f,
        val dy: Float = 0f
    ) {
        companion object {
            val IDENTITY = Similarity()
        }
    }

    /**
     * Rectangle in first-frame pixel coordinates; left and top are inclusive, and width·height is
     * the pixel count of the output frames.
     */
    data class CropRect(
        val left: Int,
        val top: Int,
        val width: Int,
        val height: Int
    )

    /**
     * Settings for one level of estimate: step is the downsample factor, translationRadius is in
     * pixels of that reduced frame, and the scale and angle ranges are searched symmetrically
     * around the current best at the given increments.
     */
    data class RefinePass(
        val step: Int,
        val translationRadius: Int,
        val scaleRange: Double,
        val scaleStep: Double,
        val angleRange: Double,
        val angleStep: Double
    )

    // Оба кадра остаются в полном разрешении, а результат обрезается
    // до валидной области пересечения после выравнивания.
    fun align(
        first: GrayFrame,
        second: GrayFrame,
        transform: Similarity
    ): Pair<GrayFrame, GrayFrame> {
        /**
         * The crop indices are applied to first while the same coordinates are used as sample
         * positions in second, so both must share a size.
         */
        require(first.width == second.width && first.height == second.height) {
            "Кадры должны совпадать по размеру для выравнивания: ${first.width}x${first.height} и ${second.width}x${second.height}"
        }
        val crop = largestValidRect(first.width, first.height, second.width, second.height, transform)
        /**
         * largestValidRect falls back to the whole frame when no row is valid, so this check only
         * fails for a frame with zero width or height.
         */
        require(crop.width > 0 && crop.height > 0) { "Выравнивание съело весь кадр" }

        /**
         * Centre of the pixel grid; for a width of 100 it is 49.5, so rotation and scaling pivot
         * between the two middle columns.
         */
        val cx = (first.width - 1) / 2.0
        val cy = (first.height - 1) / 2.0
        val angle = Math.toRadians(transform.angleDegrees.toDouble())
        val cosA = cos(angle)
        val sinA = sin(angle)
        val firstPixels = ByteArray(crop.width * crop.height)
        val alignedPixels = ByteArray(crop.width * crop.height)
        var index = 0
        for (y in 0 until crop.height) {
            val dstY = crop.top + y
            for (x in 0 until crop.width) {
                val dstX = crop.left + x
                // The first frame is copied unchanged from the crop, so both outputs share the
                // same row-major index.
                firstPixels[index] = first.pixels[dstY * first.width + dstX]
                val relX = dstX - cx
                val relY = dstY - cy
                // Rotates the offset from the centre by the angle, then scales and shifts it, the
                // same mapping score used to rank this transform.
                val srcX = cosA * relX - sinA * relY
                val srcY = sinA * relX + cosA * relY
                val scaledX = srcX * transform.scale.toDouble() + cx + transform.dx
                val scaledY = srcY * transform.scale.toDouble() + cy + transform.dy
                // The crop keeps mapped positions within the second frame up to the small
                // tolerance in largestValidRect; anything just outside is clamped by
                // sampleBilinear.
                alignedPixels[index] = sampleBilinear(second, scaledX, scaledY)
                index++
            }
        }
        return Pair(
            GrayFrame(firstPixels, crop.width, crop.height),
            GrayFrame(alignedPixels, crop.width, crop.height)
        )
    }

    // Первый цветной кадр не трансформируется, а только обрезается по той же crop-зоне,
    // что и при выравнивании.
    fun alignFirstColor(first: ColorFrame, transform: Similarity): ColorFrame {
        // Uses this frame's size for both sides of largestValidRect, so the rectangle matches the
        // one from align when the gray frames had the same size as this colour frame.
        val crop = largestValidRect(first.width, first.height, first.width, first.height, transform)
        // A rectangle with no area only arises for an empty frame; the input is then returned as
        // is.
        if (crop.width <= 0 || crop.height <= 0) return first
        val pixels = IntArray(crop.width * crop.height)
        var index = 0
        for (y in 0 until crop.height) {
            val srcY = crop.top + y
            for (x in 0 until crop.width) {
                val srcX = crop.left + x
                pixels[index++] = first.argb[srcY * first.width + srcX]
            }
        }
        return ColorFrame(crop.width, crop.height, pixels)
    }

    // Сдвиг заново не вычисляется: готовая Similarity переносится на цветной кадр,
    // который режется по той же crop-зоне.
    fun alignSecondColor(
        second: ColorFrame,
        referenceWidth: Int,
        referenceHeight: Int,
        transform: Similarity
    ): ColorFrame {
        // The crop is computed in reference coordinates while bounds come from this frame's size,
        // so a second frame of another size still gets a rectangle whose mapped points stay inside
        // it.
        val crop = largestValidRect(referenceWidth, referenceHeight, second.width, second.height, transform)
        if (crop.width <= 0 || crop.height <= 0) return second
        // The pivot is the reference centre, matching the centre of the first frame used in score.
        val cx = (referenceWidth - 1) / 2.0
        val cy = (referenceHeight - 1) / 2.0
        val angle = Math.toRadians(transform.angleDegrees.toDouble())
        val cosA = cos(angle)
        val sinA = sin(angle)
        val pixels = IntArray(crop.width * crop.height)
        var index = 0
        for (y in 0 until crop.height) {
            val dstY = crop.top + y
            for (x in 0 until crop.width) {
                val dstX = crop.left + x
                val relX = dstX - cx
                val relY = dstY - cy
                val srcX = cosA * relX - sinA * relY
                val srcY = sinA * relX + cosA * relY
                val scaledX = srcX * transform.scale.toDouble() + cx + transform.dx
                val scaledY = srcY * transform.scale.toDouble() + cy + transform.dy
                // Each output pixel is interpolated per channel and always made opaque.
                pixels[index++] = sampleColorBilinear(second, scaledX, scaledY)
            }
        }
        return ColorFrame(crop.width, crop.height, pixels)
    }

    // Наибольший прямоугольник первого кадра, все точки которого после трансформации
    // попадают внутрь второго кадра (поиск по строкам через гистограмму высот и стек).
    private fun largestValidRect(
        firstWidth: Int,
        firstHeight: Int,
        secondWidth: Int,
        secondHeight: Int,
        transform: Similarity
    ): CropRect {
        val cx = (firstWidth - 1) / 2.0
        val cy = (firstHeight - 1) / 2.0
        val angle = Math.toRadians(transform.angleDegrees.toDouble())
        val cosA = cos(angle)
        val sinA = sin(angle)
        // Writes the mapping as X = a·x + b·y + c, Y = d·x + e·y + f so that, for a fixed row y,
        // both coordinates are linear in x.
        val a = cosA * transform.scale
        val b = -sinA * transform.scale
        val d = sinA * transform.scale
        val e = cosA * transform.scale
        // The constants expand the pivot: c = dx + cx − a·cx − b·cy, with −b equal to d, and f
        // likewise for Y.
        val c = d * cy + (cx - a * cx) + transform.dx
        val f = cy - d * cx - e * cy + transform.dy
        val maxSecondX = (secondWidth - 1).toDouble()
        val maxSecondY = (secondHeight - 1).toDouble()

        // heights[x] counts how many consecutive rows ending at the current row have column x
        // valid.
        val heights = IntArray(firstWidth)
        // Holds column indices with non-decreasing heights; one extra slot takes the sentinel
        // column firstWidth.
        val stack = IntArray(firstWidth + 1)
        var best = CropRect(0, 0, 0, 0)
        var bestArea = 0

        for (y in 0 until firstHeight) {
            val yy = y.toDouble()
            val constX = c + b * yy
            val constY = f + e * yy

            // Intersects the x-ranges allowed by 0 ≤ X ≤ maxSecondX and 0 ≤ Y ≤ maxSecondY; each
            // constraint is linear in x, so the valid part of the row is one interval. With scale
            // 1, angle 0, dx 5 and width 100, X = x + 5 gives x ≤ 94.
            var low = 0.0
            var high = (firstWidth - 1).toDouble()
            low = maxOf(low, solveLower(a, constX, 0.0, maxSecondX))
            high = minOf(high, solveUpper(a, constX, 0.0, maxSecondX))
            low = maxOf(low, solveLower(d, constY, 0.0, maxSecondY))
            high = minOf(high, solveUpper(d, constY, 0.0, maxSecondY))

            // The 1e-9 slack keeps a bound computed as 93.9999999999 (right) or 94.0000000001
            // (left) at column 94; if low exceeds high the range is empty and every height resets
            // to 0.
            val left = ceil(low - 1e-9).toInt().coerceAtLeast(0)
            val right = floor(high + 1e-9).toInt().coerceAtMost(firstWidth - 1)
            for (x in 0 until firstWidth) {
                if (x in left..right) {
                    heights[x] += 1
                } else {
                    heights[x] = 0
                }
            }

            // Largest rectangle under the histogram: when a column's height is not above the bar
            // on top of the stack, that bar is popped and spans from just after the column beneath
            // it to index − 1.
            var stackSize = 0
            for (index in 0..firstWidth) {
                // The sentinel height 0 at index firstWidth empties the stack so every remaining
                // bar is measured.
                val currentHeight = if (index == firstWidth) 0 else heights[index]
                while (stackSize > 0 && heights[stack[stackSize - 1]] >= currentHeight) {
                    val top = stack[--stackSize]
                    val height = heights[top]
                    val leftBound = if (stackSize == 0) 0 else stack[stackSize - 1] + 1
                    val width = index - leftBound
                    val area = height * width
                    // Strict comparison keeps the first rectangle found among equal areas.
                    if (area > bestArea) {
                        bestArea = area
                        // The rectangle's bottom row is the current row, so its top lies height −
                        // 1 rows above.
                        best = CropRect(
                            left = leftBound,
                            top = y - height + 1,
                            width = width,
                            height = height
                        )
                    }
                }
                stack[stackSize++] = index
            }
        }

        // With no valid pixel in any row the whole frame is returned; sampling then falls back to
        // clamped edge values.
        return if (bestArea == 0) CropRect(0, 0, firstWidth, firstHeight) else best
    }

    /**
     * Smallest x with coeff·x + constant ≥ min, or ≤ max when coeff is negative, since dividing
     * flips the inequality. A near-zero coeff makes the constraint independent of x: −∞ accepts
     * the whole row, +∞ rejects it by pushing low past high.
     */
    private fun solveLower(coeff: Double, constant: Double, min: Double, max: Double): Double {
        if (abs(coeff) < 1e-12) {
            return if (constant in min..max) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
        }
        return if (coeff > 0.0) (min - constant) / coeff else (max - constant) / coeff
    }

    /**
     * Mirror of solveLower: largest x keeping the value within [min, max], with +∞ for an
     * always-satisfied constant term and −∞ for an unsatisfiable one.
     */
    private fun solveUpper(coeff: Double, constant: Double, min: Double, max: Double): Double {
        if (abs(coeff) < 1e-12) {
            return if (constant in min..max) Double.POSITIVE_INFINITY else Double.NEGATIVE_INFINITY
        }
        return if (coeff > 0.0) (max - constant) / coeff else (min - constant) / coeff
    }

    // Coarse-to-fine поиск по 4 параметрам similarity-трансформации (масштаб, угол, сдвиг)
    // с весами по градиенту и мягким приоритетом центра кадра.
    fun estimate(first: GrayFrame, second: GrayFrame): Similarity {
        // Shifts are kept in full-resolution pixels and divided by each level's factor when
        // scored, so the levels can be chained.
        var bestScale = 1.0
        var bestAngle = 0.0
        var bestDx = 0.0
        var bestDy = 0.0

        val coarse16First = downsample(first, COARSE_STEP)
        val coarse16Second = downsample(second, COARSE_STEP)
        val coarse16Weights = gradientWeights(coarse16First)
        var coarse16Best = 0 to 0
        // Starts at the failure value of score, so candidates that fail the overlap or variance
        // check never win and (0, 0) remains if all fail.
        var coarse16Score = -3.0
        // Only translation is searched at 1/16 size, every second position in y-then-x order; ties
        // keep the earliest, top-left-most shift.
        for (y in -COARSE_SHIFT_RANGE..COARSE_SHIFT_RANGE step 2) {
            for (x in -COARSE_SHIFT_RANGE..COARSE_SHIFT_RANGE step 2) {
                val candidateScore = score(coarse16First, coarse16Second, coarse16Weights, bestScale, bestAngle, x.toDouble(), y.toDouble())
                if (candidateScore > coarse16Score) {
                    coarse16Score = candidateScore
                    coarse16Best = x to y
                }
            }
        }
        // Converts to full resolution: a best x of 6 becomes 96 pixels.
        bestDx = coarse16Best.first * 16.0
        bestDy = coarse16Best.second * 16.0

        val coarseFirst = downsample(first, 32)
        val coarseSecond = downsample(second, 32)
        val coarseWeights = gradientWeights(coarseFirst)

        // Rescales to the 1/32 grid; 96 becomes 3, and 80 gives 2.5, which roundToInt takes to 3.
        val coarseDx = (bestDx / 32.0).roundToInt()
        val coarseDy = (bestDy / 32.0).roundToInt()
        // Holds identity scale and angle with the carried shift, which is kept if no candidate
        // scores above −3.
        var coarseBest = Triple(1.0, 0.0, Pair(coarseDx, coarseDy))
        var coarseBestScore = -3.0
        // Exhaustive grid: 14 scales from 0.78 to 1.30 in 0.04 steps, 21 angles from −20° to 20°
        // in 2° steps and a 3×3 shift neighbourhood, 2646 score calls; the 1.301 and 20.001 limits
        // keep the last value despite accumulated rounding.
        var scale = 0.78
        while (scale <= 1.301) {
            var angle = -20.0
            while (angle <= 20.001) {
                for (dyOffset in -1..1) {
                    for (dxOffset in -1..1) {
                        val shiftX = coarseDx + dxOffset
                        val shiftY = coarseDy + dyOffset
                        val candidateScore = score(coarseFirst, coarseSecond, coarseWeights, scale, angle, shiftX.toDouble(), shiftY.toDouble())
                        if (candidateScore > coarseBestScore) {
                            coarseBestScore = candidateScore
                            coarseBest = Triple(scale, angle, Pair(shiftX, shiftY))
                        }
                    }
                }
                angle += 2.0
            }
            scale += 0.04
        }
        bestScale = coarseBest.first
        bestAngle = coarseBest.second
        bestDx = coarseBest.third.first * 32.0
        bestDy = coarseBest.third.second * 32.0

        // Each pass halves the factor and narrows the windows: factor 8 searches ±0.04 in 0.005
        // steps and ±2.5° in 0.25° steps, down to ±0.002 and ±0.15° at factor 2.
        val pass8 = RefinePass(step = 8, translationRadius = 3, scaleRange = 0.040, scaleStep = 0.005, angleRange = 2.5, angleStep = 0.25)
        val pass4 = RefinePass(step = 4, translationRadius = 2, scaleRange = 0.006, scaleStep = 0.002, angleRange = 0.4, angleStep = 0.10)
        val pass2 = RefinePass(step = 2, translationRadius = 1, scaleRange = 0.002, scaleStep = 0.001, angleRange = 0.15, angleStep = 0.05)

        for (step in listOf(pass8, pass4, pass2)) {
            val passFirst = downsample(first, step.step)
            val passSecond = downsample(second, step.step)
            val passWeights = gradientWeights(passFirst)

            // bestDx is a multiple of the previous factor, so dividing is exact at factors 8, 4
            // and 2: 96 becomes 12 at factor 8 and 24 at factor 4.
            val localDx = (bestDx / step.step).roundToInt()
            val localDy = (bestDy / step.step).roundToInt()
            var localTranslationBest = localDx to localDy
            // The current shift is scored first, so a neighbour replaces it only on a strictly
            // higher score.
            var localTranslationScore = score(passFirst, passSecond, passWeights, bestScale, bestAngle, localDx.toDouble(), localDy.toDouble())
            for (dyOffset in -step.translationRadius..step.translationRadius) {
                for (dxOffset in -step.translationRadius..step.translationRadius) {
                    val x = localDx + dxOffset
                    val y = localDy + dyOffset
                    val candidateScore = score(passFirst, passSecond, passWeights, bestScale, bestAngle, x.toDouble(), y.toDouble())
                    if (candidateScore > localTranslationScore) {
                        localTranslationBest = x to y
                        localTranslationScore = candidateScore
                    }
                }
            }
            bestDx = localTranslationBest.first * step.step.toDouble()
            bestDy = localTranslationBest.second * step.step.toDouble()

            // Сначала фиксируем сдвиг, затем уточняем только масштаб, потом только угол
            // и после этого снова локально уточняем сдвиг на том же уровне.
            bestScale = refine(bestScale, step.scaleRange, step.scaleStep) {
                // The shift stays at the value just chosen, divided back to this level's pixels.
                score(passFirst, passSecond, passWeights, it, bestAngle, bestDx / step.step, bestDy / step.step)
            }
            bestAngle = refine(bestAngle, step.angleRange, step.angleStep) {
                score(passFirst, passSecond, passWeights, bestScale, it, bestDx / step.step, bestDy / step.step)
            }
            // Repeats the translation search after scale and angle moved; localTranslationBest is
            // not reset, but it already equals bestDx / step, so the shift stays unchanged when no
            // neighbour scores higher.
            run {
                val localDx = bestDx / step.step
                val localDy = bestDy / step.step
                var localScore = score(passFirst, passSecond, passWeights, bestScale, bestAngle, localDx, localDy)
                for (dyOffset in -step.translationRadius..step.translationRadius) {
                    for (dxOffset in -step.translationRadius..step.translationRadius) {
                        val x = localDx + dxOffset
                        val y = localDy + dyOffset
                        val candidateScore = score(passFirst, passSecond, passWeights, bestScale, bestAngle, x, y)
                        if (candidateScore > localScore) {
                            // localDx is whole here, so rounding only converts the type.
                            localTranslationBest = x.roundToInt() to y.roundToInt()
                            localScore = candidateScore
                        }
                    }
                }
                bestDx = localTranslationBest.first * step.step.toDouble()
                bestDy = localTranslationBest.second * step.step.toDouble()
            }
        }

        // The final integer step runs at full resolution with full-size weights and tries only the
        // 8 neighbours of the pass-2 result, whose shift is even.
        val finalWeights = gradientWeights(first)
        var refinedDx = bestDx
        var refinedDy = bestDy
        var centerScore = score(first, second, finalWeights, bestScale, bestAngle, refinedDx, refinedDy)
        for (dyOffset in -1..1) {
            for (dxOffset in -1..1) {
                if (dxOffset == 0 && dyOffset == 0) continue
                val x = bestDx + dxOffset
                val y = bestDy + dyOffset
                val candidateScore = score(first, second, finalWeights, bestScale, bestAngle, x, y)
                if (candidateScore > centerScore) {
                    refinedDx = x
                    refinedDy = y
                    centerScore = candidateScore
                }
            }
        }

        // Субпиксельное уточнение сдвига по параболе через оценки соседних сдвигов.
        val refine = 1.0
        // Neighbours one pixel left, right, up and down of the chosen shift give the three points
        // per axis for the fit.
        val leftScore = score(first, second, finalWeights, bestScale, bestAngle, refinedDx - refine, refinedDy)
        val rightScore = score(first, second, finalWeights, bestScale, bestAngle, refinedDx + refine, refinedDy)
        val upScore = score(first, second, finalWeights, bestScale, bestAngle, refinedDx, refinedDy - refine)
        val downScore = score(first, second, finalWeights, bestScale, bestAngle, refinedDx, refinedDy + refine)

        // The vertex of the parabola through (−1, left), (0, center), (1, right) is (left − right)
        // / (2·(left − 2·center + right)). For 0.80, 0.90, 0.85 the denominator is −0.15 and the
        // offset +0.167, toward the higher right side; a denominator not below −1e-9 means no
        // peak, so 0 is returned, and results are clamped to half a pixel.
        fun parabolicOffset(left: Double, center: Double, right: Double): Double {
            val denom = left - 2.0 * center + right
            if (denom >= -1e-9) return 0.0
            return ((left - right) * 0.5 / denom).coerceIn(-0.5, 0.5)
        }

        val subDx = parabolicOffset(leftScore, centerScore, rightScore)
        val subDy = parabolicOffset(upScore, centerScore, downScore)

        // Scale and angle come only from the pass searches; only the shift gets the
        // full-resolution and sub-pixel steps.
        return Similarity(
            scale = bestScale.toFloat(),
            angleDegrees = bestAngle.toFloat(),
            dx = (refinedDx + subDx).toFloat(),
            dy = (refinedDy + subDy).toFloat()
        )
    }

    /**
     * Scores the start, then every start + k·step within ±range, skipping the zero offset already
     * scored; ties keep the earlier value, so the start wins them. With range 0.04 and step 0.005
     * that is 16 extra calls.
     */
    private fun refine(
        start: Double,
        range: Double,
        step: Double,
        scoreFn: (Double) -> Double
    ): Double {
        var best = start
        var bestScore = scoreFn(start)
        var value = -range
        while (value <= range + 1e-9) {
            if (abs(value) > 1e-9) {
                val candidate = start + value
                val score = scoreFn(candidate)
                if (score > bestScore) {
                    bestScore = score
                    best = candidate
                }
            }
            value += step
        }
        return best
    }

    // Глобальная оценка яркости: медиана отношений пикселей по всему полю (через один),
    // без слишком темных и пересвеченных пикселей.
    fun estimateGain(reference: GrayFrame, frame: GrayFrame): Float {
        require(reference.width == frame.width && reference.height == frame.height) {
            "Кадры должны совпадать по размеру для оценки gain: ${reference.width}x${reference.height} и ${frame.width}x${frame.height}"
        }
        // Samples every second row and column, skipping pixels below 12 or at 238 and above in
        // either frame.
        val samples = mutableListOf<Float>()
        val step = 2
        for (y in 0 until reference.height step step) {
            val row = y * reference.width
            for (x in 0 until reference.width step step) {
                val index = row + x
                val a = reference.pixels[index].toInt() and 0xFF
                val b = frame.pixels[index].toInt() and 0xFF
                if (a < 12 || b < 12 || a >= 238 || b >= 238) continue
                // Ratio reference / frame: 120 over 100 gives 1.2, so multiplying frame by the
                // result moves it toward reference.
                samples.add(a / b.toFloat())
            }
        }
        // With no usable pairs the ratio of mean brightness is used instead, and a frame mean of
        // at most 1 yields 1 rather than dividing by a near-zero mean.
        if (samples.isEmpty()) {
            val refMean = reference.averageBrightness()
            val frameMean = frame.averageBrightness()
            if (frameMean <= 1f) return 1f
            return (refMean.toFloat() / frameMean).coerceIn(0.70f, 1.40f)
        }
        samples.sort()
        // For an even count this takes the upper of the two middle values.
        val median = samples[samples.size / 2]
        // Both paths clamp the gain to [0.70, 1.40].
        return median.coerceIn(0.70f, 1.40f)
    }

    fun scaleBrightness(frame: GrayFrame, gain: Float, maxValue: Int = 255): GrayFrame {
        // Returns the same instance, not a copy, for a gain of exactly 1, NaN, infinity or a
        // non-positive gain.
        if (gain == 1f) return frame
        if (!gain.isFinite()) return frame
        if (gain <= 0f) return frame
        // Scaled values are rounded and clamped to clampedMax: 200 with gain 1.4 gives 280, stored
        // as 255 at the default maximum.
        val clampedMax = maxValue.coerceIn(0, 255)
        val scaled = ByteArray(frame.pixelCount()) { index ->
            val value = frame.pixels[index].toInt() and 0xFF
            (value * gain).roundToInt().coerceIn(0, clampedMax).toByte()
        }
        return GrayFrame(scaled, frame.width, frame.height)
    }

    // Взвешенная корреляция между first и трансформированным second;
    // -3.0, если перекрытие слишком мало или дисперсия вырождена.
    private fun score(
        first: GrayFrame,
        second: GrayFrame,
        weights: FloatArray,
        scale: Double,
        angleDegrees: Double,
        dx: Double,
        dy: Double
    ): Double {
        val angle = Math.toRadians(angleDegrees)
        val cosA = cos(angle)
        val sinA = sin(angle)
        val cx = (first.width - 1) / 2.0
        val cy = (first.height - 1) / 2.0

        var sw = 0.0
        var sa = 0.0
        var sb = 0.0
        var sab = 0.0
        var saa = 0.0
        var sbb = 0.0
        // Moving one pixel right in first advances the mapped position by scale·(cos, sin), so
        // each row only needs its starting point computed.
        val stepX = cosA * scale
        val stepY = sinA * scale
        for (y in 0 until first.height) {
            val yy = y - cy
            val xx = -cx
            val weightRow = y * first.width
            // The row start uses x = 0, an offset of −cx from the centre.
            var secondX = (xx * cosA - yy * sinA) * scale + cx + dx
            var secondY = (xx * sinA + yy * cosA) * scale + cy + dy
            for (x in 0 until first.width) {
                if (secondX >= 0.0 && secondX < second.width && secondY >= 0.0 && secondY < second.height) {
                    // weights must be indexed like first, which holds at every call since they
                    // come from gradientWeights of the same frame; those weights are never below
                    // 0.0075, so this check always passes for them.
                    val weight = weights[weightRow + x].toDouble()
                    if (weight > 0.0) {
                        val a = (first.pixels[weightRow + x].toInt() and 0xFF).toDouble()
                        // The nearest pixel, kept inside the frame; not a bilinear sample.
                        val nearestX = secondX.roundToInt().coerceAtMost(second.width - 1)
                        val nearestY = secondY.roundToInt().coerceAtMost(second.height - 1)
                        val b = (second.pixels[nearestY * second.width + nearestX].toInt() and 0xFF).toDouble()
                        val wa = weight * a
                        val wb = weight * b
                        sw += weight
                        sa += wa
                        sb += wb
                        sab += wa * b
                        saa += wa * a
                        sbb += wb * b
                    }
                }
                secondX += stepX
                secondY += stepY
            }
        }
        if (sw < MIN_OVERLAP_SAMPLES) return -3.0
        // Weighted Pearson correlation, cov = Σwab − ΣwaΣwb/Σw with the variances alike, within
        // [−1, 1]; −3 sits below every valid value, so failed candidates lose every comparison.
        val cov = sab - sa * sb / sw
        val varA = saa - sa * sa / sw
        val varB = sbb - sb * sb / sw
        val denom = sqrt(varA * varB)
        // A constant image on either side gives zero variance and is rejected rather than divided
        // by.
        if (denom <= 1e-9) return -3.0
        return cov / denom
    }

    /**
     * Block average with ceiling output size: width 100 and factor 32 give 4 columns, the last
     * averaging only columns 96–99; factor 1 or less returns the same instance.
     */
    fun downsample(frame: GrayFrame, factor: Int): GrayFrame {
        if (factor <= 1) return frame
        val width = (frame.width + factor - 1) / factor
        val height = (frame.height + factor - 1) / factor
        val out = ByteArray(width * height)
        var outIndex = 0
        for (y in 0 until height) {
            val y0 = y * factor
            val y1 = minOf(y0 + factor, frame.height)
            for (x in 0 until width) {
                val x0 = x * factor
                val x1 = minOf(x0 + factor, frame.width)
                var sum = 0
                var count = 0
                for (yy in y0 until y1) {
                    val row = yy * frame.width
                    for (xx in x0 until x1) {
                        sum += frame.pixels[row + xx].toInt() and 0xFF
                        count += 1
                    }
                }
                // Integer division truncates the mean.
                out[outIndex++] = (sum / max(1, count)).toByte()
            }
        }
        return GrayFrame(out, width, height)
    }

    /**
     * Weight = (GRADIENT_FLOOR + capped gradient / GRADIENT_CAP) · (1 − CENTER_PENALTY · d²),
     * where gradient = |right − left| + |down − up| and d² is the squared offset from the centre
     * with each axis divided by its half-size. Gradient 24 at the centre gives 0.55; at a corner,
     * where d² is clamped to 1, 0.0825.
     */
    private fun gradientWeights(frame: GrayFrame): FloatArray {
        val out = FloatArray(frame.pixelCount())
        val cx = (frame.width - 1) / 2f
        val cy = (frame.height - 1) / 2f
        for (y in 0 until frame.height) {
            val row = y * frame.width
            val ny = y - cy
            // A half-size below 1 (height 1 or 2) is replaced by 1, avoiding division by zero for
            // a single row.
            val tyNorm = ny / if (cy < 1f) 1f else cy
            val tyNorm2 = tyNorm * tyNorm
            // At the borders the missing neighbour is the pixel itself, so border differences are
            // one-sided.
            val upRow = if (y > 0) (y - 1) * frame.width else row
            val downRow = if (y + 1 < frame.height) (y + 1) * frame.width else row
            for (x in 0 until frame.width) {
                val left = frame.pixels[if (x > 0) row + x - 1 else row + x].toInt() and 0xFF
                val right = frame.pixels[if (x + 1 < frame.width) row + x + 1 else row + x].toInt() and 0xFF
                val up = frame.pixels[upRow + x].toInt() and 0xFF
                val down = frame.pixels[downRow + x].toInt() and 0xFF
                val grad = min(GRADIENT_CAP.toInt(), abs(right - left) + abs(down - up)).toFloat()
                val nx = x - cx
                val txNorm = nx / if (cx < 1f) 1f else cx
                val distance2 = (txNorm * txNorm + tyNorm2).coerceIn(0f, 1f)
                out[row + x] = (GRADIENT_FLOOR + grad / GRADIENT_CAP) * (1f - distance2 * CENTER_PENALTY)
            }
        }
        return out
    }

    /**
     * Clamps the position to the frame, so outside points repeat the edge pixel; on the last
     * column or row x1 or y1 equals x0 or y0, so the weight there has no effect.
     */
    internal fun sampleBilinear(frame: GrayFrame, x: Double, y: Double): Byte {
        val cx = x.coerceIn(0.0, (frame.width - 1).toDouble())
        val cy = y.coerceIn(0.0, (frame.height - 1).toDouble())
        val x0 = cx.toInt()
        val y0 = cy.toInt()
        val x1 = minOf(x0 + 1, frame.width - 1)
        val y1 = minOf(y0 + 1, frame.height - 1)
        val tx = cx - x0
        val ty = cy - y0
        val a = (frame.pixels[y0 * frame.width + x0].toInt() and 0xFF).toDouble()
        val b = (frame.pixels[y0 * frame.width + x1].toInt() and 0xFF).toDouble()
        val c = (frame.pixels[y1 * frame.width + x0].toInt() and 0xFF).toDouble()
        val d = (frame.pixels[y1 * frame.width + x1].toInt() and 0xFF).toDouble()
        val top = a + (b - a) * tx
        val bottom = c + (d - c) * tx
        val value = top + (bottom - top) * ty
        // Rounded to nearest: a mix of 100 and 201 at tx 0.5 gives 150.5, stored as 151.
        return value.roundToInt().coerceIn(0, 255).toByte()
    }

    /**
     * Same interpolation per 8-bit channel at shifts 16, 8 and 0; input alpha is ignored and the
     * result is forced opaque.
     */
    private fun sampleColorBilinear(frame: ColorFrame, x: Double, y: Double): Int {
        val cx = x.coerceIn(0.0, (frame.width - 1).toDouble())
        val cy = y.coerceIn(0.0, (frame.height - 1).toDouble())
        val x0 = cx.toInt()
        val y0 = cy.toInt()
        val x1 = minOf(x0 + 1, frame.width - 1)
        val y1 = minOf(y0 + 1, frame.height - 1)
        val tx = (cx - x0).toFloat()
        val ty = (cy - y0).toFloat()
        val i00 = frame.argb[y0 * frame.width + x0]
        val i10 = frame.argb[y0 * frame.width + x1]
        val i01 = frame.argb[y1 * frame.width + x0]
        val i11 = frame.argb[y1 * frame.width + x1]
        fun channel(shift: Int): Int {
            val c00 = (i00 shr shift) and 0xFF
            val c10 = (i10 shr shift) and 0xFF
            val c01 = (i01 shr shift) and 0xFF
            val c11 = (i11 shr shift) and 0xFF
            val top = c00 * (1f - tx) + c10 * tx
            val bottom = c01 * (1f - tx) + c11 * tx
            // Truncates instead of rounding, unlike sampleBilinear, so 150.5 becomes 150.
            return (top * (1f - ty) + bottom * ty).toInt().coerceIn(0, 255)
        }
        return (0xFF shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
