/*
 * Scores page curvature from horizontal edge bands. Large frames are downsampled and measured
 * recursively. Otherwise, edge pixels are marked by a vertical gradient, and rows rich in edges
 * are grouped into bands. In each band, a least-squares line is fitted to the strongest edge per
 * sampled column. The root-mean-square residual, averaged over the accepted bands, gives curvature
 * in pixels, and the score maps 0 to 3 px onto 0 to 1.
 */
package ru.qualador.app.domain.pipeline

import app.model.GrayFrame
import ru.qualador.app.domain.pipeline.alignment.FrameAligner
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Estimates page curvature as the average deviation of detected text lines
 * from fitted straight lines.
 */
object PageStraightness {
    data class Result(val curvaturePx: Float, val lineCount: Int, val score: Float)

    fun measure(frame: GrayFrame): Result {
        val w = frame.width
        val h = frame.height
        /**
         * Downsampling factor from the longer side: 2000 px gives step 2, while anything under
         * 1800 px gives 1 and is measured directly.
         */
        val step = maxOf(1, maxOf(w, h) / 900)
        if (step > 1) {
            val r = measure(FrameAligner.downsample(frame, step))
            // Scaling by step expresses curvature, and the score taken from it, in pixels of the
            // input frame.
            return r.copy(curvaturePx = r.curvaturePx * step, score = (r.curvaturePx * step / 3f).coerceIn(0f, 1f))
        }
        /**
         * Also reached by a downsampled frame that came out too small; fewer than 32 rows or
         * columns yields an empty result.
         */
        if (w < 32 || h < 32) return Result(0f, 0, 0f)
        val px = frame.pixels
        val edges = ByteArray(w * h)
        for (y in 1 until h - 1) {
            for (x in 0 until w) {
                // Central difference between the rows above and below, with bytes read as unsigned
                // 0..255; a step of at least 24 gray levels counts as an edge.
                val d = (px[(y + 1) * w + x].toInt() and 255) - (px[(y - 1) * w + x].toInt() and 255)
                if (abs(d) >= 24) edges[y * w + x] = 1
            }
        }
        val rowCounts = IntArray(h)
        for (y in 1 until h - 1) {
            var c = 0
            for (x in 0 until w) if (edges[y * w + x].toInt() == 1) c++
            rowCounts[y] = c
        }
        /**
         * A row joins a band when at least a quarter of its width is edge pixels, never fewer than
         * 12: width 400 needs 100, width 40 needs 12.
         */
        val strongRows = maxOf(12, w / 4)
        var y = 1
        var lines = 0
        var curvature = 0.0
        while (y < h - 2) {
            if (rowCounts[y] < strongRows) { y++; continue }
            val y0 = y
            var y1 = y0
            while (y1 + 1 < h - 1 && rowCounts[y1 + 1] >= strongRows) y1++
            val mid = (y0 + y1) / 2
            val xs = ArrayList<Double>()
            val ys = ArrayList<Double>()
            for (x in 2 until w - 2 step 2) {
                var bestY = -1
                var bestGrad = 0
                // Only seven rows above and below the band's middle row are searched, so edges
                // outside that window are not seen.
                for (yy in (mid - 7)..(mid + 7)) {
                    if (yy < 1 || yy >= h - 1 || edges[yy * w + x].toInt() != 1) continue
                    val g = abs((px[(yy + 1) * w + x].toInt() and 255) - (px[(yy - 1) * w + x].toInt() and 255))
                    if (g > bestGrad) { bestGrad = g; bestY = yy }
                }
                if (bestY >= 0 && bestGrad >= 24) { xs.add(x.toDouble()); ys.add(bestY.toDouble()) }
            }
            // Columns are sampled every second pixel, so about w/2 candidates exist; requiring w/3
            // hits means roughly two thirds of them must find an edge.
            if (xs.size >= w / 3) {
                val n = xs.size
                val mx = xs.average()
                val my = ys.average()
                var sxx = 0.0
                var sxy = 0.0
                for (i in 0 until n) {
                    val dx = xs[i] - mx
                    sxx += dx * dx
                    sxy += dx * (ys[i] - my)
                }
                val a = if (sxx == 0.0) 0.0 else sxy / sxx
                var se = 0.0
                for (i in 0 until n) {
                    val pred = my + a * (xs[i] - mx)
                    val e = ys[i] - pred
                    se += e * e
                }
                // Root-mean-square vertical distance from the fitted line, in pixels of this
                // frame.
                curvature += sqrt(se / n)
                lines++
            }
            y = y1 + 1
        }
        if (lines == 0) return Result(0f, 0, 0f)
        val c = (curvature / lines).toFloat()
        /**
         * Example: mean residual 1.5 px gives score 0.5; 3 px or more gives 1.
         */
        val score = (c / 3f).coerceIn(0f, 1f)
        return Result(c, lines, score)
    }
}
