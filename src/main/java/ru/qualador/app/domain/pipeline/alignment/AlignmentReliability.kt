/*
 * Judges, block by block, whether two same-sized grayscale frames agree. A block is textured when
 * it varies enough in the first frame; it then needs both a high normalized cross-correlation and
 * a bounded mean-brightness gap. Flat blocks are judged on the brightness gap alone. Pixels of
 * failing blocks are set in a mask, and the result also carries the failing fraction and the
 * median correlation of the passing textured blocks.
 */
package ru.qualador.app.domain.pipeline.alignment

import app.model.GlareMask
import app.model.GrayFrame
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sqrt

object AlignmentReliability {
    /**
     * Block variance in squared gray levels, measured on the first frame only; anything lower
     * counts as flat.
     */
    private const val MIN_BLOCK_VARIANCE = 12.0
    /**
     * Largest allowed gap between block means, in gray levels, for flat and for textured blocks
     * respectively.
     */
    private const val MAX_FLAT_MEAN_DIFFERENCE = 60.0
    private const val MAX_TEXTURED_MEAN_DIFFERENCE = 110.0

    data class Result(val unreliable: GlareMask, val unreliableFraction: Float, val medianNcc: Float)

    /**
     * Like the other block helpers, reads every second row and column of the half-open rectangle,
     * a quarter of its pixels; an empty rectangle gives 0.
     */
    private fun blockMean(frame: GrayFrame, left: Int, top: Int, right: Int, bottom: Int): Double {
        var sum = 0.0
        var count = 0
        for (y in top until bottom step 2) for (x in left until right step 2) {
            sum += (frame.pixels[y * frame.width + x].toInt() and 0xff).toDouble()
            count++
        }
        return if (count == 0) 0.0 else sum / count
    }

    /**
     * Pearson correlation of the two blocks, indexing both with a's width, so the frames must
     * share dimensions as estimate checks. Returns null below 16 samples (a 6-by-6 corner block
     * gives 9) or when either block is practically uniform.
     */
    private fun blockNcc(a: GrayFrame, b: GrayFrame, left: Int, top: Int, right: Int, bottom: Int): Float? {
        var sa = 0.0
        var sb = 0.0
        var saa = 0.0
        var sbb = 0.0
        var sab = 0.0
        var n = 0
        for (y in top until bottom step 2) for (x in left until right step 2) {
            val i = y * a.width + x
            val va = (a.pixels[i].toInt() and 0xff).toDouble()
            val vb = (b.pixels[i].toInt() and 0xff).toDouble()
            sa += va
            sb += vb
            saa += va * va
            sbb += vb * vb
            sab += va * vb
            n++
        }
        if (n < 16) return null
        val count = n.toDouble()
        // Both covariance and denominator are scaled by the squared sample count, which cancels in
        // the ratio.
        val cov = sab * count - sa * sb
        val denominator = sqrt((count * sbb - sb * sb) * (saa * count - sa * sa))
        if (denominator <= 1e-9) return null
        return (cov / denominator).toFloat()
    }

    /**
     * Population variance, computed as the mean of squares minus the squared mean.
     */
    private fun blockVariance(frame: GrayFrame, left: Int, top: Int, right: Int, bottom: Int): Double {
        var sum = 0.0
        var sq = 0.0
        var count = 0
        for (y in top until bottom step 2) for (x in left until right step 2) {
            val value = (frame.pixels[y * frame.width + x].toInt() and 0xff).toDouble()
            sum += value
            sq += value * value
            count++
        }
        if (count == 0) return 0.0
        val mean = sum / count
        return sq / count - mean * mean
    }

    /**
     * Compares two equally sized frames block by block and marks the blocks
     * where they disagree. Returns the mask, the fraction of unreliable blocks
     * and the median NCC of the reliable textured blocks.
     */
    fun estimate(
        first: GrayFrame,
        second: GrayFrame,
        block: Int = 48,
        nccThreshold: Float = 0.60f,
    ): Result {
        require(first.width == second.width && first.height == second.height) {
            "Кадры должны совпадать по размеру: ${first.width}x${first.height} и ${second.width}x${second.height}"
        }
        val w = first.width
        val h = first.height
        val unreliable = BooleanArray(first.pixelCount())
        val scores = ArrayList<Float>()
        var total = 0
        var unreliableCount = 0
        // Edge blocks are clipped: width 100 with block 48 starts columns at 0, 48 and 96, the
        // last only 4 pixels wide. A non-positive block makes the step throw.
        for (y0 in 0 until h step block) for (x0 in 0 until w step block) {
            val x1 = minOf(x0 + block, w)
            val y1 = minOf(y0 + block, h)
            total++
            val ncc = blockNcc(first, second, x0, y0, x1, y1)
            val textured = blockVariance(first, x0, y0, x1, y1) >= MIN_BLOCK_VARIANCE
            val meanDifference = abs(blockMean(first, x0, y0, x1, y1) - blockMean(second, x0, y0, x1, y1))
            val reliable = if (!textured) {
                // Flat blocks have no texture to correlate; only a large brightness step marks them unreliable.
                meanDifference <= MAX_FLAT_MEAN_DIFFERENCE
            } else {
                // A null correlation, from too few samples or a uniform second block, makes a
                // textured block unreliable.
                ncc != null && ncc >= nccThreshold && meanDifference <= MAX_TEXTURED_MEAN_DIFFERENCE
            }
            if (reliable) {
                if (textured && ncc != null) scores.add(ncc)
            } else {
                unreliableCount++
                for (y in y0 until y1) Arrays.fill(unreliable, y * w + x0, y * w + x1, true)
            }
        }
        scores.sort()
        return Result(
            GlareMask(w, h, unreliable),
            if (total == 0) 0f else unreliableCount.toFloat() / total,
            if (scores.isEmpty()) Float.NaN else scores[scores.size / 2],
        )
    }
}
