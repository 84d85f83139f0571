/*
 * Decides how a grayscale page frame should be turned upright and applies that turn. orient asks
 * rotationDegrees for an angle, then hands it to rotate, which builds 180 and 270 degrees from
 * repeated clockwise quarter turns. The angle comes from the frame's aspect ratio and from two
 * separate samplings of the frame. Each sampling picks an Otsu threshold. One compares ink spread
 * across rows and across columns, and the other compares left and right text margins. rotateMask
 * applies the same turn to a GlareMask so its cells stay aligned with the rotated frame. The
 * object keeps only constants, so calls share no state.
 */
package ru.qualador.app.domain.pipeline

import kotlin.math.abs
import kotlin.math.sqrt
import app.model.GlareMask
import app.model.GrayFrame

object PageOrientation {
    /**
     * Pairs the decision with its score. Confidence is 0 whenever the frame is too small, no band
     * qualifies, or the margin test fails.
     */
    private data class UpsideDownResult(
        val upsideDown: Boolean,
        val confidence: Float,
    )

    /**
     * All four values are zero for frames narrower or shorter than 16 pixels.
     */
    data class Stats(
        val rowEnergy: Double,
        val columnEnergy: Double,
        val horizontalGradient: Double,
        val verticalGradient: Double,
    )

    fun orient(frame: GrayFrame): GrayFrame = rotate(frame, rotationDegrees(frame))

    /**
     * The order of checks matters: the row/column ink check runs first, then the aspect check, and
     * only frames passing both are tested for 180. Only 0, 90 or 180 can be returned.
     */
    fun rotationDegrees(frame: GrayFrame): Int {
        if (frame.width < MinDimension || frame.height < MinDimension) {
            return 0
        }

        /**
         * Example: a 600x1200 frame gives 0.5, below PortraitRatio, so it is turned 90 degrees
         * even when its ink profile looks upright.
         */
        val aspect = frame.width.toFloat() / frame.height.toFloat()
        val inkAspect = textLineProjectionRatio(frame)
        /**
         * A ratio below 0.85 means the per-row ink counts vary less than the per-column ones.
         */
        if (inkAspect < TextLineSquareRatio) {
            return 90
        }
        if (aspect < PortraitRatio) {
            return 90
        }

        return if (isLikelyUpsideDown(frame)) 180 else 0
    }

    fun rotate(frame: GrayFrame, degrees: Int): GrayFrame {
        // Kotlin mod gives a non-negative result, so -90 becomes 270; any angle that is not a
        // multiple of 90 leaves the frame unchanged.
        return when (degrees.mod(360)) {
            90 -> rotateClockwise(frame)
            180 -> rotateClockwise(rotateClockwise(frame))
            270 -> rotateClockwise(rotateClockwise(rotateClockwise(frame)))
            else -> frame
        }
    }

    fun rotateMask(mask: GlareMask, degrees: Int): GlareMask {
        // For multiples of 360 the same mask instance is returned rather than a copy.
        if (degrees.mod(360) == 0) {
            return mask
        }
        // Reuse [rotate] on a one-pixel-per-mask-cell GrayFrame; rows/columns flip the same way.
        val cells = mask.mask.copyOf()
        // True cells become 255 and false cells 0. Rotation only moves pixels and never blends
        // them, so the > 127 test below recovers every cell exactly.
        val asPixels = ByteArray(cells.size) { i -> if (cells[i]) 0xFF.toByte() else 0 }
        val rotated = rotate(
            GrayFrame(asPixels, mask.width, mask.height),
            degrees,
        )
        val out = BooleanArray(rotated.pixelCount()) { i ->
            val v = rotated.pixels[i].toInt() and 0xFF
            v > 127
        }
        return GlareMask(rotated.width, rotated.height, out)
    }

    fun upsideDownConfidence(frame: GrayFrame): Float = upsideDownResult(frame).confidence

    // Row/column profile energy of a 4x downsampled frame plus summed central-difference
    // gradients over every second pixel of the full frame.
    fun stats(frame: GrayFrame): Stats {
        val width = frame.width
        // Samples every fourth pixel in each direction, so a width under 16 gives fewer than 4
        // columns.
        val sampledWidth = width / 4
        val height = frame.height
        val sampledHeight = height / 4
        if (sampledWidth < 4 || sampledHeight < 4) {
            return Stats(0.0, 0.0, 0.0, 0.0)
        }

        val pixels = frame.pixels
        val rowMeans = DoubleArray(sampledHeight)
        val columnMeans = DoubleArray(sampledWidth)
        for (y in 0 until sampledHeight) {
            var sum = 0.0
            for (x in 0 until sampledWidth) {
                sum += (pixels[x * 4 + y * 4 * width].toInt() and 0xFF).toDouble()
            }
            rowMeans[y] = sum / sampledWidth
        }
        for (x in 0 until sampledWidth) {
            var sum = 0.0
            for (y in 0 until sampledHeight) {
                sum += (pixels[x * 4 + y * 4 * width].toInt() and 0xFF).toDouble()
            }
            columnMeans[x] = sum / sampledHeight
        }

        // Energy is the summed absolute step between neighbouring means; for example, row means
        // 200, 120, 200 give 160.
        var rowEnergy = 0.0
        for (y in 0 until sampledHeight - 1) {
            rowEnergy += abs(rowMeans[y + 1] - rowMeans[y])
        }
        var columnEnergy = 0.0
        for (x in 0 until sampledWidth - 1) {
            columnEnergy += abs(columnMeans[x + 1] - columnMeans[x])
        }

        var horizontalGradient = 0.0
        var verticalGradient = 0.0
        // Starting at 1 and stopping one short of each edge keeps the index ± 1 and index ± width
        // reads inside the array.
        for (y in 1 until height - 1 step 2) {
            for (x in 1 until width - 1 step 2) {
                val index = y * width + x
                horizontalGradient +=
                    abs((pixels[index + 1].toInt() and 0xFF) - (pixels[index - 1].toInt() and 0xFF)).toDouble()
                verticalGradient +=
                    abs((pixels[index + width].toInt() and 0xFF) - (pixels[index - width].toInt() and 0xFF)).toDouble()
            }
        }
        return Stats(rowEnergy, columnEnergy, horizontalGradient, verticalGradient)
    }

    // Ratio of the spread of per-row ink counts to the spread of per-column ink counts.
    // Horizontal text lines make rows vary much more than columns; a low ratio means the
    // lines run vertically. Frames too small to sample give 1.
    private fun textLineProjectionRatio(frame: GrayFrame): Float {
        val maxDim = maxOf(frame.width, frame.height)
        // The step keeps the grid near 300 to 600 samples on the long side; for example, 1200x900
        // gives step 4 and a 300x225 grid, while frames whose long side is below 600 are read at
        // every pixel.
        val step = maxOf(1, maxDim / 300)
        val sampledWidth = maxOf(frame.width / step, 1)
        val sampledHeight = maxOf(frame.height / step, 1)
        if (sampledWidth < 8 || sampledHeight < 8) {
            return 1f
        }

        val count = sampledWidth * sampledHeight
        val samples = IntArray(count)
        val histogram = IntArray(256)
        for (y in 0 until sampledHeight) {
            for (x in 0 until sampledWidth) {
                val px = x * step
                val py = y * step
                val value = frame.pixels[py * frame.width + px].toInt() and 0xFF
                samples[y * sampledWidth + x] = value
                histogram[value] += 1
            }
        }

        // Otsu threshold over the sampled histogram.
        val allSum = histogram.indices.sumOf { i -> i.toDouble() * histogram[i] }
        // The score is the unnormalised between-class variance, count below × count above × (mean
        // difference)². Thresholds with an empty class are skipped, so a frame of one grey value
        // keeps the default of 128.
        var bestVariance = 0.0
        var bestThreshold = 128
        var backgroundCount = 0
        var backgroundSum = 0.0
        for (t in 0..255) {
            backgroundCount += histogram[t]
            if (backgroundCount == 0 || backgroundCount == count) continue
            backgroundSum += t * histogram[t].toDouble()
            val backgroundMean = backgroundSum / backgroundCount.toDouble()
            val foregroundMean = (allSum - backgroundSum) /
                (count - backgroundCount).toDouble()
            val mean = backgroundMean - foregroundMean
            val variance = backgroundCount.toDouble() *
                (count - backgroundCount).toDouble() * mean * mean
            if (variance > bestVariance) {
                bestVariance = variance
                bestThreshold = t
            }
        }

        val darkCount = samples.count { it <= bestThreshold }
        val darkFraction = darkCount.toFloat() / count.toFloat()
        // Between 8% and 60% dark samples, the dark class counts as ink. Otherwise the bright
        // class does; for example, 90% dark is read as light text on a dark ground.
        val darkInk = darkFraction in 0.08f..0.60f
        return ratioFor(
            width = sampledWidth,
            height = sampledHeight,
            samples = samples,
            threshold = bestThreshold,
            darkInk = darkInk,
        )
    }

    /**
     * Returns the coefficient of variation of per-row ink counts divided by that of per-column ink
     * counts.
     */
    private fun ratioFor(
        width: Int,
        height: Int,
        samples: IntArray,
        threshold: Int,
        darkInk: Boolean,
    ): Float {
        // rowCounts holds one ink count per row, indexed by y. columnCounts holds one count per
        // column, indexed by x.
        val rowCounts = DoubleArray(height)
        val columnCounts = DoubleArray(width)
        for (y in 0 until height) {
            var count = 0
            for (x in 0 until width) {
                val value = samples[y * width + x]
                val isInk = if (darkInk) value <= threshold else value > threshold
                if (isInk) count += 1
            }
            rowCounts[y] = count.toDouble()
        }
        for (x in 0 until width) {
            var count = 0
            for (y in 0 until height) {
                val value = samples[y * width + x]
                val isInk = if (darkInk) value <= threshold else value > threshold
                if (isInk) count += 1
            }
            columnCounts[x] = count.toDouble()
        }

        val rowStd = normalizedStd(rowCounts)
        val colStd = normalizedStd(columnCounts)
        // Uniform columns, or no ink at all, give 99. That is far above TextLineSquareRatio, so no
        // quarter turn follows.
        if (colStd <= 0.0) return 99f
        return (rowStd / colStd).toFloat()
    }

    /**
     * Coefficient of variation; for example, counts 0 and 10 have mean 5 and standard deviation 5,
     * giving 1.0. An empty array or an array with no ink gives 0.
     */
    private fun normalizedStd(values: DoubleArray): Double {
        if (values.isEmpty()) return 0.0
        val mean = values.mean()
        if (mean <= 0.0) return 0.0
        val variance = values.variance(mean)
        return sqrt(variance) / mean
    }

    // Per text row, compares the right margin of the ink with the left one; bands where the
    // left margin is clearly wider count as inverted.
    private fun upsideDownResult(frame: GrayFrame): UpsideDownResult {
        val maxDim = maxOf(frame.width, frame.height)
        val step = maxOf(1, maxDim / 300)
        val sampledWidth = maxOf(frame.width / step, 1)
        val sampledHeight = maxOf(frame.height / step, 1)
        // Needs a sampled grid of at least 24x24, which is stricter than the 8x8 needed for the
        // ink-ratio check.
        if (sampledWidth < 24 || sampledHeight < 24) {
            return UpsideDownResult(upsideDown = false, confidence = 0f)
        }

        val count = sampledWidth * sampledHeight
        val samples = IntArray(count)
        val histogram = IntArray(256)
        for (y in 0 until sampledHeight) {
            for (x in 0 until sampledWidth) {
                val px = x * step
                val py = y * step
                val value = frame.pixels[py * frame.width + px].toInt() and 0xFF
                samples[y * sampledWidth + x] = value
                histogram[value] += 1
            }
        }

        // Otsu threshold over the sampled histogram.
        var bestVariance = 0.0
        var bestThreshold = 128
        var backgroundCount = 0
        var backgroundSum = 0.0
        val allSum = histogram.indices.sumOf { i -> i.toDouble() * histogram[i] }
        for (t in 0..255) {
            backgroundCount += histogram[t]
            if (backgroundCount == 0 || backgroundCount == count) continue
            backgroundSum += t * histogram[t].toDouble()
            val foregroundMean = (allSum - backgroundSum) /
                (count - backgroundCount).toDouble()
            val backgroundMean = backgroundSum / backgroundCount.toDouble()
            val mean = backgroundMean - foregroundMean
            val variance = backgroundCount.toDouble() *
                (count - backgroundCount).toDouble() * mean * mean
            if (variance > bestVariance) {
                bestVariance = variance
                bestThreshold = t
            }
        }

        val darkCount = samples.count { it <= bestThreshold }
        val darkFraction = darkCount.toFloat() / count.toFloat()
        // The dark-ink range here is 5% to 55%, not the 8% to 60% used for the ink ratio.
        val darkInk = darkFraction >= 0.05f && darkFraction <= 0.55f

        var bands = 0
        var signedSum = 0f
        var invertedBands = 0
        for (band in 0 until 4) {
            // Four bands of 20% each, from 10% to 90% of the height, so the top and bottom tenths
            // are ignored; for sampledHeight 200, band 0 covers rows 20 to 59.
            val y0 = (band * 20 + 10) * sampledHeight / 100
            val y1 = ((band * 20 + 30) * sampledHeight / 100).coerceAtMost(sampledHeight)
            var bandSum = 0f
            var bandRows = 0
            for (y in y0 until y1) {
                var first = -1
                var last = -1
                var inkPixels = 0
                for (x in 0 until sampledWidth) {
                    val value = samples[y * sampledWidth + x]
                    val isInk = if (darkInk) value <= bestThreshold else value > bestThreshold
                    if (!isInk) continue
                    if (first < 0) first = x
                    last = x
                    inkPixels += 1
                }
                // Rows with no ink, one ink column, or an ink span under 5% of the width say
                // nothing about margins.
                if (first < 0 || last <= first) continue
                if ((last - first) / sampledWidth.toFloat() < 0.05f || inkPixels < 2) continue
                val firstNorm = first / sampledWidth.toFloat()
                // Right margin minus left margin. With width 300, first 30 and last 239:
                // (300-1-239)/300 - 30/300 = 0.2 - 0.1 = 0.1, which is positive, so the right
                // margin is wider.
                val lineSlope = ((sampledWidth - 1 - last) / sampledWidth.toFloat()) -
                    firstNorm
                bandSum += lineSlope
                bandRows += 1
            }
            // A band counts only with at least 2 measured rows, and is inverted when its mean is
            // below -0.02.
            if (bandRows < 2) continue
            val localSlope = bandSum / bandRows.toFloat()
            signedSum += localSlope
            bands += 1
            if (localSlope < -0.02f) {
                invertedBands += 1
            }
        }

        if (bands == 0) {
            return UpsideDownResult(upsideDown = false, confidence = 0f)
        }

        val mean = signedSum / bands.toFloat()
        val bandRatio = invertedBands / bands.toFloat()
        // Both conditions must hold: the mean across bands below -0.06, and at least three
        // quarters of the counted bands inverted.
        if (mean >= -TextSlopeDownThreshold || bandRatio < 0.75f) {
            return UpsideDownResult(upsideDown = false, confidence = 0f)
        }

        // Example: mean -0.10 with 4 of 4 bands inverted gives 0.10/0.12 × 1 ≈ 0.83, so the frame
        // is upside down. Mean -0.08 with 3 of 4 gives 0.67 × 0.75 = 0.5, so it is not.
        val confidence = (abs(mean) / TextSlopeFullScale)
            .times(bandRatio)
            .coerceIn(0f, 1f)
        return UpsideDownResult(upsideDown = confidence >= 0.80f, confidence = confidence)
    }

    private fun isLikelyUpsideDown(frame: GrayFrame): Boolean =
        upsideDownResult(frame).upsideDown

    /**
     * Source pixel (x, y) lands in row x, column height-1-y of a frame height wide and width tall.
     * For example, in a 3x2 frame, pixel (0,0) moves to index 1, the top-right corner.
     */
    private fun rotateClockwise(frame: GrayFrame): GrayFrame {
        val rotated = ByteArray(frame.width * frame.height)
        for (y in 0 until frame.height) {
            for (x in 0 until frame.width) {
                val source = y * frame.width + x
                val target = x * frame.height + (frame.height - 1 - y)
                rotated[target] = frame.pixels[source]
            }
        }

        return GrayFrame(
            rotated,
            frame.height,
            frame.width,
        )
    }

    /**
     * An empty array gives NaN; normalizedStd checks for empty before calling this.
     */
    private fun DoubleArray.mean(): Double {
        var sum = 0.0
        var count = 0
        for (value in this) {
            sum += value
            count += 1
        }
        return if (count == 0) Double.NaN else sum / count
    }

    /**
     * Population variance, dividing by the element count rather than by count - 1.
     */
    private fun DoubleArray.variance(mean: Double): Double {
        var sum = 0.0
        for (value in this) {
            val delta = value - mean
            sum += delta * delta
        }
        return sum / size.toDouble()
    }

    /**
     * Frames with width/height below PortraitRatio are turned 90 degrees, as are frames whose
     * row/column ink ratio is below TextLineSquareRatio.
     */
    private const val PortraitRatio = 0.55f
    private const val TextLineSquareRatio = 0.85f
    private const val MinDimension = 16
    /**
     * A mean margin difference below the negative of TextSlopeDownThreshold is needed to suspect
     * inversion, and TextSlopeFullScale is the magnitude that maps to full confidence.
     */
    private const val TextSlopeDownThreshold = 0.06f
    private const val TextSlopeFullScale = 0.12f

}
