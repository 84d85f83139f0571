/*
 * Estimates and applies a smooth local shift field between two same-size gray frames. estimate
 * places a grid of nodes and matches a block around each node by correlation within ±SEARCH
 * pixels. It then fills unmatched nodes and median-filters the grid. warp and warpColor read
 * shifts through Field.at to resample the second frame. warp needs the field's exact size, while
 * warpColor rescales the field to any colour size.
 */
package ru.qualador.app.domain.pipeline.alignment

import app.model.ColorFrame
import app.model.GrayFrame
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Residual alignment after [FrameAligner]'s similarity: a coarse grid of local shifts found by
 * block matching, smoothed, and applied to the second frame with bilinear sampling. Blocks that
 * are flat, clipped by glare or match poorly take their shift from the neighbours.
 */
object DenseAligner {
    /**
     * MIN_STEP is the smallest node spacing, and the spacing is also the block size.
     */
    private const val MIN_STEP = 24
    /**
     * SEARCH is the search radius in pixels, giving 13 × 13 = 169 tried offsets per block.
     */
    private const val SEARCH = 6
    private const val MIN_VARIANCE = 40.0
    private const val MIN_NCC = 0.5
    private const val MIN_VALID_FRACTION = 0.2f

    /** Shifts at grid nodes (x = i * step, y = j * step): second(x + dx, y + dy) ≈ first(x, y). */
    class Field(
        val width: Int,
        val height: Int,
        val step: Int,
        val columns: Int,
        val rows: Int,
        val dx: FloatArray,
        val dy: FloatArray,
    ) {
        /** The shift at a pixel of the first frame, interpolated between the grid nodes. */
        fun at(x: Float, y: Float): Pair<Float, Float> {
            // Grid coordinates are clamped to the node range, so pixels past the last node take
            // its shift. With step 24, x = 36 gives gx 1.5 and the mean of nodes 1 and 2.
            val gx = (x / step).coerceIn(0f, (columns - 1).toFloat())
            val gy = (y / step).coerceIn(0f, (rows - 1).toFloat())
            val i0 = gx.toInt()
            val j0 = gy.toInt()
            val i1 = minOf(i0 + 1, columns - 1)
            val j1 = minOf(j0 + 1, rows - 1)
            val tx = gx - i0
            val ty = gy - j0
            fun lerp(a: FloatArray): Float {
                val top = a[j0 * columns + i0] * (1 - tx) + a[j0 * columns + i1] * tx
                val bottom = a[j1 * columns + i0] * (1 - tx) + a[j1 * columns + i1] * tx
                return top * (1 - ty) + bottom * ty
            }
            return lerp(dx) to lerp(dy)
        }
    }

    /** The field that carries [second] onto [first]; null when the frames differ in size or too few blocks match. */
    fun estimate(first: GrayFrame, second: GrayFrame): Field? {
        if (first.width != second.width || first.height != second.height) return null
        // The spacing grows with the shorter side: 640×480 gives max(24, 20) = 24, and 1920×1080
        // gives 45.
        val step = maxOf(MIN_STEP, minOf(first.width, first.height) / 24)
        val half = step / 2
        // Nodes run from 0 up to the width, so 640 / 24 + 1 gives 27 columns and 480 / 24 + 1
        // gives 21 rows.
        val columns = first.width / step + 1
        val rows = first.height / step + 1
        val dx = FloatArray(columns * rows)
        val dy = FloatArray(columns * rows)
        val valid = BooleanArray(columns * rows)
        for (j in 0 until rows) for (i in 0 until columns) {
            // When the size divides by step, the last node lands on the width or height and is
            // clamped to the last pixel; for example, row 20 gives 480, clamped to 479.
            val cx = minOf(i * step, first.width - 1)
            val cy = minOf(j * step, first.height - 1)
            val left = cx - half
            val top = cy - half
            // Nodes whose block plus search margin would leave the frame are skipped and filled
            // later. With step 24 on a 640-wide frame, node 0 (left −12) and node 26 (right edge
            // 642) fail, while node 1 (left 12) fits.
            if (left - SEARCH < 0 || top - SEARCH < 0 ||
                left + step + SEARCH > first.width || top + step + SEARCH > first.height
            ) continue
            val match = matchBlock(first, second, left, top, step) ?: continue
            dx[j * columns + i] = match.first
            dy[j * columns + i] = match.second
            valid[j * columns + i] = true
        }
        val count = valid.count { it }
        // At least 4 nodes and at least a fifth of the grid must match; 567 nodes need 114.
        if (count < MIN_VALID_FRACTION * valid.size || count < 4) return null
        // Filling first means the median never mixes in the zero shifts left at unmatched nodes.
        fill(dx, dy, valid, columns, rows)
        return Field(first.width, first.height, step, columns, rows, median3(dx, columns, rows), median3(dy, columns, rows))
    }

    /** [frame] (the second of the pair) resampled onto the first; null when its size differs from the field's. */
    fun warp(frame: GrayFrame, field: Field): GrayFrame? {
        if (frame.width != field.width || frame.height != field.height) return null
        val out = ByteArray(frame.pixelCount())
        for (y in 0 until frame.height) for (x in 0 until frame.width) {
            val (sx, sy) = field.at(x.toFloat(), y.toFloat())
            // The shift is added in the second frame's coordinates, matching second(x + dx) ≈
            // first(x).
            out[y * frame.width + x] = FrameAligner.sampleBilinear(frame, (x + sx).toDouble(), (y + sy).toDouble())
        }
        return GrayFrame(out, frame.width, frame.height)
    }

    /** A colour frame warped by the same field; the shifts scale with the frame's size against the field's. */
    fun warpColor(frame: ColorFrame, field: Field): ColorFrame {
        // A 1280-wide colour frame against a 640-wide field gives scaleX 0.5. Pixel 100 then reads
        // field position 50, and a shift of 2 gray pixels becomes 4 colour pixels.
        val scaleX = field.width.toFloat() / frame.width
        val scaleY = field.height.toFloat() / frame.height
        val out = IntArray(frame.width * frame.height)
        for (y in 0 until frame.height) for (x in 0 until frame.width) {
            val (sx, sy) = field.at(x * scaleX, y * scaleY)
            out[y * frame.width + x] = sampleColor(frame, x + sx / scaleX, y + sy / scaleY)
        }
        return ColorFrame(frame.width, frame.height, out)
    }

    /** The best shift of one block by normalised correlation, refined to a fraction of a pixel. */
    private fun matchBlock(first: GrayFrame, second: GrayFrame, left: Int, top: Int, size: Int): Pair<Float, Float>? {
        val w = first.width
        var sum = 0.0
        var sumSq = 0.0
        var n = 0
        var clipped = 0
        // Every second row and column is sampled, so a 24-pixel block gives 12 × 12 = 144 samples.
        for (y in top until top + size step 2) for (x in left until left + size step 2) {
            val v = (first.pixels[y * w + x].toInt() and 0xFF).toDouble()
            sum += v
            sumSq += v * v
            n++
            if (v >= 250) clipped++
        }
        val mean = sum / n
        val variance = sumSq / n - mean * mean
        // A block is rejected when its population variance is under 40 or when more than a quarter
        // of its samples are 250 or above; with 144 samples, 37 clipped ones reject it.
        if (variance < MIN_VARIANCE || clipped * 4 > n) return null
        val span = 2 * SEARCH + 1
        val scores = DoubleArray(span * span)
        var best = -1
        for (oy in -SEARCH..SEARCH) for (ox in -SEARCH..SEARCH) {
            var sb = 0.0
            var sbb = 0.0
            var sab = 0.0
            for (y in top until top + size step 2) for (x in left until left + size step 2) {
                val a = (first.pixels[y * w + x].toInt() and 0xFF) - mean
                val b = (second.pixels[(y + oy) * w + x + ox].toInt() and 0xFF).toDouble()
                sb += b
                sbb += b * b
                sab += a * b
            }
            // varB is the sum of squared deviations of b, which is n times its variance. Because a
            // is already centred, sab is n times the covariance.
            val varB = sbb - sb * sb / n
            val k = (oy + SEARCH) * span + ox + SEARCH
            // Dividing by sqrt(varB · variance · n), which equals n·σa·σb, gives the Pearson
            // correlation in −1..1. A flat second block scores −1.
            scores[k] = if (varB <= 1e-6) -1.0 else sab / sqrt(varB * variance * n)
            // Strict > keeps the first of equal scores, which is the one with the smallest oy,
            // then the smallest ox.
            if (best < 0 || scores[k] > scores[best]) best = k
        }
        if (scores[best] < MIN_NCC) return null
        val bx = best % span
        // best decodes back to offsets; with span 13, index 84 gives bx 6 and by 6, which is the
        // zero shift.
        val by = best / span
        fun offset(l: Double, c: Double, r: Double): Double {
            val d = l - 2 * c + r
            // This is the vertex of a parabola through three scores. l 0.8, c 0.9 and r 0.6 give d
            // −0.4 and an offset of −0.25, a quarter pixel toward the higher left score.
            return if (abs(d) < 1e-9) 0.0 else (0.5 * (l - r) / d).coerceIn(-0.5, 0.5)
        }
        val fx = if (bx in 1 until span - 1) offset(scores[best - 1], scores[best], scores[best + 1]) else 0.0
        val fy = if (by in 1 until span - 1) offset(scores[best - span], scores[best], scores[best + span]) else 0.0
        return (bx - SEARCH + fx).toFloat() to (by - SEARCH + fy).toFloat()
    }

    /** Nodes without a match take the mean of their matched neighbours, ring by ring. */
    private fun fill(dx: FloatArray, dy: FloatArray, valid: BooleanArray, columns: Int, rows: Int) {
        // estimate guarantees at least four matched nodes, so each pass fills every empty node
        // that touches a known one, and the loop ends.
        while (valid.any { !it }) {
            // Reading from the snapshot means values filled in this pass are not averaged into
            // other nodes until the next pass.
            val known = valid.copyOf()
            for (j in 0 until rows) for (i in 0 until columns) {
                if (known[j * columns + i]) continue
                var sx = 0f
                var sy = 0f
                var n = 0
                for (v in maxOf(0, j - 1)..minOf(rows - 1, j + 1)) for (u in maxOf(0, i - 1)..minOf(columns - 1, i + 1)) {
                    if (known[v * columns + u]) {
                        sx += dx[v * columns + u]
                        sy += dy[v * columns + u]
                        n++
                    }
                }
                if (n > 0) {
                    dx[j * columns + i] = sx / n
                    dy[j * columns + i] = sy / n
                    valid[j * columns + i] = true
                }
            }
        }
    }

    /** A 3×3 median over the grid, which drops single wrong matches. */
    private fun median3(values: FloatArray, columns: Int, rows: Int): FloatArray = FloatArray(values.size) { k ->
        val i = k % columns
        val j = k / columns
        val around = ArrayList<Float>(9)
        for (v in maxOf(0, j - 1)..minOf(rows - 1, j + 1)) for (u in maxOf(0, i - 1)..minOf(columns - 1, i + 1)) {
            around.add(values[v * columns + u])
        }
        around.sort()
        // Border windows are smaller: a corner has 4 values and takes index 2, the upper middle
        // one. An interior node takes the true median of 9, so [1,1,1,1,9,1,1,1,1] gives 1.
        around[around.size / 2]
    }

    private fun sampleColor(frame: ColorFrame, x: Float, y: Float): Int {
        // Coordinates are clamped to the frame, so samples past an edge repeat the edge pixel.
        val cx = x.coerceIn(0f, (frame.width - 1).toFloat())
        val cy = y.coerceIn(0f, (frame.height - 1).toFloat())
        val x0 = cx.toInt()
        val y0 = cy.toInt()
        val x1 = minOf(x0 + 1, frame.width - 1)
        val y1 = minOf(y0 + 1, frame.height - 1)
        val tx = cx - x0
        val ty = cy - y0
        var argb = 0xFF shl 24
        // Alpha is always written as 0xFF. Only red, green and blue are interpolated, and each is
        // rounded and clamped to 0–255.
        for (shift in intArrayOf(16, 8, 0)) {
            fun p(px: Int, py: Int) = ((frame.argb[py * frame.width + px] shr shift) and 0xFF).toFloat()
            val top = p(x0, y0) + (p(x1, y0) - p(x0, y0)) * tx
            val bottom = p(x0, y1) + (p(x1, y1) - p(x0, y1)) * tx
            argb = argb or ((top + (bottom - top) * ty).roundToInt().coerceIn(0, 255) shl shift)
        }
        return argb
    }
}
