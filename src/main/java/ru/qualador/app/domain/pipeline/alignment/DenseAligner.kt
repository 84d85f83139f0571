package ru.qualador.app.domain.pipeline.alignment

import app.model.ColorFrame
import app.model.GrayFrame
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Residual alignment after [FrameAligner]'s similarity: a coarse field of local shifts found by block
 * matching, which moves the second frame onto the first where the page is not flat.
 */
object DenseAligner {
    private const val BLOCK = 32
    private const val RADIUS = 6
    private const val MIN_CONTRAST = 12

    /** Shifts on a grid of block centres: the second frame's pixel for (x, y) is at (x + dx, y + dy). */
    class Field(val columns: Int, val rows: Int, val dx: FloatArray, val dy: FloatArray)

    fun computeField(first: GrayFrame, second: GrayFrame): Field? = estimate(first, second)

    /** The field, or null for frames of different size or with too few textured blocks to trust it. */
    fun estimate(first: GrayFrame, second: GrayFrame): Field? {
        if (first.width != second.width || first.height != second.height) return null
        val columns = first.width / BLOCK
        val rows = first.height / BLOCK
        if (columns < 2 || rows < 2) return null
        val dx = FloatArray(columns * rows)
        val dy = FloatArray(columns * rows)
        val valid = BooleanArray(columns * rows)
        for (r in 0 until rows) for (c in 0 until columns) {
            val x0 = c * BLOCK
            val y0 = r * BLOCK
            if (contrast(first, x0, y0) < MIN_CONTRAST) continue
            var best = Long.MAX_VALUE
            for (sy in -RADIUS..RADIUS) for (sx in -RADIUS..RADIUS) {
                val cost = difference(first, second, x0, y0, sx, sy) * 64 + sx * sx + sy * sy
                if (cost < best) {
                    best = cost
                    dx[r * columns + c] = sx.toFloat()
                    dy[r * columns + c] = sy.toFloat()
                }
            }
            valid[r * columns + c] = true
        }
        val trusted = valid.count { it }
        if (trusted * 4 < valid.size) return null
        // Untextured blocks take the mean shift of the textured ones.
        val meanX = dx.indices.filter { valid[it] }.map { dx[it] }.average().toFloat()
        val meanY = dy.indices.filter { valid[it] }.map { dy[it] }.average().toFloat()
        for (i in valid.indices) if (!valid[i]) {
            dx[i] = meanX
            dy[i] = meanY
        }
        return Field(columns, rows, dx, dy)
    }

    fun warp(frame: GrayFrame, field: Field): GrayFrame? {
        val out = ByteArray(frame.pixelCount())
        for (y in 0 until frame.height) for (x in 0 until frame.width) {
            val (sx, sy) = source(field, x, y)
            out[y * frame.width + x] = frame.pixels[clampY(frame.height, sy) * frame.width + clampX(frame.width, sx)]
        }
        return GrayFrame(out, frame.width, frame.height)
    }

    fun warpColor(frame: ColorFrame, field: Field): ColorFrame {
        val out = IntArray(frame.argb.size)
        for (y in 0 until frame.height) for (x in 0 until frame.width) {
            val (sx, sy) = source(field, x, y)
            out[y * frame.width + x] = frame.argb[clampY(frame.height, sy) * frame.width + clampX(frame.width, sx)]
        }
        return ColorFrame(frame.width, frame.height, out)
    }

    /** The source position of (x, y): the shift interpolated bilinearly between block centres. */
    private fun source(field: Field, x: Int, y: Int): Pair<Int, Int> {
        val gx = ((x - BLOCK / 2f) / BLOCK).coerceIn(0f, field.columns - 1f)
        val gy = ((y - BLOCK / 2f) / BLOCK).coerceIn(0f, field.rows - 1f)
        val c0 = gx.toInt()
        val r0 = gy.toInt()
        val c1 = minOf(c0 + 1, field.columns - 1)
        val r1 = minOf(r0 + 1, field.rows - 1)
        val fx = gx - c0
        val fy = gy - r0
        fun at(values: FloatArray): Float {
            val top = values[r0 * field.columns + c0] * (1 - fx) + values[r0 * field.columns + c1] * fx
            val bottom = values[r1 * field.columns + c0] * (1 - fx) + values[r1 * field.columns + c1] * fx
            return top * (1 - fy) + bottom * fy
        }
        return Pair((x + at(field.dx)).roundToInt(), (y + at(field.dy)).roundToInt())
    }

    private fun clampX(width: Int, x: Int) = x.coerceIn(0, width - 1)

    private fun clampY(height: Int, y: Int) = y.coerceIn(0, height - 1)

    private fun contrast(frame: GrayFrame, x0: Int, y0: Int): Int {
        var min = 255
        var max = 0
        for (y in y0 until y0 + BLOCK step 2) for (x in x0 until x0 + BLOCK step 2) {
            val v = frame.pixels[y * frame.width + x].toInt() and 0xFF
            if (v < min) min = v
            if (v > max) max = v
        }
        return max - min
    }

    /** Mean absolute difference of the block and the second frame's block shifted by (sx, sy), every 2nd pixel. */
    private fun difference(first: GrayFrame, second: GrayFrame, x0: Int, y0: Int, sx: Int, sy: Int): Long {
        var sum = 0L
        var count = 0
        for (y in y0 until y0 + BLOCK step 2) for (x in x0 until x0 + BLOCK step 2) {
            val a = first.pixels[y * first.width + x].toInt() and 0xFF
            val b = second.pixels[clampY(second.height, y + sy) * second.width + clampX(second.width, x + sx)].toInt() and 0xFF
            sum += abs(a - b)
            count++
        }
        return sum / count
    }
}
