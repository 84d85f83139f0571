/*
 * Samples the frame on a coarse grid, splits the samples into bright and dark with Otsu's method,
 * keeps the largest 4-connected bright region and takes its extreme cells as the page corners.
 * detect only forwards the quad of detectDetailed. detectDetailed returns a QuadDetection with a
 * null quad and confidence 0 whenever the grid is too small, the region too small or QuadTransform
 * cannot normalize the corners. otsu and largestRegion both work on the sampled array, whose
 * values are 0..255 and whose cells are indexed row by row as y * w + x.
 */
package ru.qualador.app.domain.pipeline.detect

import app.model.GrayFrame
import app.model.PixelPoint
import app.model.Quad

/**
 * Finds a light page on a darker background: the largest connected region above the Otsu level
 * on a coarse grid, its four extreme corners, and a confidence from the page/background contrast,
 * how well the region fills its quad, and whether it stays clear of the frame edge.
 */
class BrightnessQuadDetector : ConfidentQuadDetector {

    override fun detect(frame: GrayFrame): Quad? = detectDetailed(frame).quad

    override fun detectDetailed(frame: GrayFrame): QuadDetection {
        // The cell size is the longer side divided by GRID, at least 1: a 4000×3000 frame gives
        // step 25 and a 160×120 grid; frames whose longer side is below GRID are sampled at every
        // pixel.
        val step = maxOf(1, maxOf(frame.width, frame.height) / GRID)
        val w = frame.width / step
        val h = frame.height / step
        if (w < 4 || h < 4) return QuadDetection(null, 0f, METHOD)
        // Each cell takes the single pixel at its top-left corner, with no averaging, and the mask
        // brings it into 0..255.
        val v = IntArray(w * h) { i -> frame.pixels[(i / w) * step * frame.width + (i % w) * step].toInt() and 0xFF }
        val level = otsu(v)
        val region = largestRegion(v, w, h, level)
        // The region must cover at least a twentieth of the cells: 960 of the 19200 in a 160×120
        // grid.
        if (region.size < w * h / 20) return QuadDetection(null, 0f, METHOD)

        // tl has the smallest x + y, br the largest x + y, tr the largest x − y and bl the
        // smallest x − y; the comparisons are strict, so on a tie the earlier index stays.
        var tl = region[0]; var tr = tl; var br = tl; var bl = tl
        for (i in region) {
            val x = i % w; val y = i / w
            if (x + y < tl % w + tl / w) tl = i
            if (x + y > br % w + br / w) br = i
            if (x - y > tr % w - tr / w) tr = i
            if (x - y < bl % w - bl / w) bl = i
        }
        // Cell centres are scaled back to frame pixels: cell (3, 2) at step 25 becomes (87.5,
        // 62.5).
        val points = listOf(tl, tr, br, bl).map { PixelPoint((it % w + 0.5f) * step, (it / w + 0.5f) * step) }
        val quad = QuadTransform.INSTANCE.normalize(points) ?: return QuadDetection(null, 0f, METHOD)

        val inside = BooleanArray(w * h).also { m -> region.forEach { m[it] = true } }
        var inSum = 0L; var outSum = 0L
        var touchesEdge = false
        for (i in v.indices) if (inside[i]) inSum += v[i] else outSum += v[i]
        for (i in region) if (i % w == 0 || i / w == 0 || i % w == w - 1 || i / w == h - 1) touchesEdge = true
        val outCount = v.size - region.size
        // Mean brightness inside minus outside, for example 200 − 80 = 120; when the region covers
        // every cell there is no outside and contrast is 0.
        val contrast = if (outCount == 0) 0f else (inSum.toFloat() / region.size - outSum.toFloat() / outCount)
        // Row spans of the region, so that text and glare holes inside the page count as covered.
        val rowMin = IntArray(h) { w }
        val rowMax = IntArray(h) { -1 }
        for (i in region) { rowMin[i / w] = minOf(rowMin[i / w], i % w); rowMax[i / w] = maxOf(rowMax[i / w], i % w) }
        var covered = 0
        // Rows without region cells keep rowMax −1 and add nothing.
        for (y in 0 until h) if (rowMax[y] >= 0) covered += rowMax[y] - rowMin[y] + 1
        // Covered cells are turned into pixel area and divided by the quad's area; the floor of 1
        // keeps a degenerate quad from dividing by zero, and fill can go above 1.
        val fill = covered * step * step / maxOf(quad.area(), 1f)
        // Contrast of 60 or more gives a full first factor, and fill ramps from 0 at 0.7 to 1 at
        // 0.95: contrast 30 and fill 0.825, clear of the edge, give 0.5 × 0.5 = 0.25.
        val confidence = (contrast / 60f).coerceIn(0f, 1f) *
            ((fill - 0.7f) / 0.25f).coerceIn(0f, 1f) *
            (if (touchesEdge) 0.5f else 1f)
        return QuadDetection(quad, confidence, METHOD)
    }

    /**
     * Tries every threshold t and keeps the one with the largest between-class term countBelow ×
     * countAbove × (meanBelow − meanAbove)²; callers treat values above the result as bright.
     */
    private fun otsu(values: IntArray): Int {
        val hist = IntArray(256)
        for (x in values) hist[x]++
        val total = values.size.toDouble()
        var sumAll = 0.0
        for (i in 0..255) sumAll += i * hist[i].toDouble()
        var sumBelow = 0.0; var countBelow = 0.0
        // When all values are equal, no split has both classes non-empty and 127 is returned.
        var best = 0.0; var level = 127
        for (t in 0..255) {
            countBelow += hist[t]
            if (countBelow == 0.0 || countBelow == total) continue
            sumBelow += t * hist[t].toDouble()
            val meanBelow = sumBelow / countBelow
            val meanAbove = (sumAll - sumBelow) / (total - countBelow)
            val between = countBelow * (total - countBelow) * (meanBelow - meanAbove) * (meanBelow - meanAbove)
            if (between > best) { best = between; level = t }
        }
        return level
    }

    /**
     * Breadth-first flood fill over cells brighter than level, joining only left, right, upper and
     * lower neighbours, and returning the cell indices of the biggest region; on equal sizes the
     * first one found stays.
     */
    private fun largestRegion(v: IntArray, w: Int, h: Int, level: Int): IntArray {
        val seen = BooleanArray(v.size)
        var best = IntArray(0)
        // One queue serves every fill: seen is never cleared, so each cell is enqueued at most
        // once over the whole scan and v.size slots always suffice.
        val queue = IntArray(v.size)
        for (start in v.indices) {
            if (seen[start] || v[start] <= level) continue
            var head = 0; var tail = 0
            queue[tail++] = start; seen[start] = true
            while (head < tail) {
                val i = queue[head++]
                val x = i % w; val y = i / w
                // −1 stands for a neighbour outside the grid and is rejected by the n >= 0 test.
                for (n in intArrayOf(if (x > 0) i - 1 else -1, if (x < w - 1) i + 1 else -1, if (y > 0) i - w else -1, if (y < h - 1) i + w else -1)) {
                    if (n >= 0 && !seen[n] && v[n] > level) { seen[n] = true; queue[tail++] = n }
                }
            }
            // The region is copied out here because the next fill writes over the queue from slot
            // 0.
            if (tail > best.size) best = queue.copyOf(tail)
        }
        return best
    }

    companion object {
        private const val GRID = 160
        private const val METHOD = "brightness"
    }
}
