/*
 * Finds saturated, iridescent regions in a color frame and tones them down in color or grayscale
 * frames. detect computes per-pixel saturation and compares it with a box-blurred background. It
 * then dilates the seeds, keeps only large connected regions and dilates again to produce a Mask.
 * desaturate and suppressGray both take that mask, and each returns its input unchanged when the
 * mask size differs from the frame. Both build an edge map from the gray frame with linePixels so
 * that text and edges are altered less or not at all.
 */
package ru.qualador.app.domain.pipeline.enhance

import app.model.ColorFrame
import app.model.GrayFrame
import kotlin.math.abs

/**
 * Подавление голографического слоя (радужных переливов) на изображении документа.
 * Маска строится по насыщенности: насыщенные пиксели, заметно отличающиеся от размытого
 * фона, расширяются и объединяются в связные области; мелкие области отбрасываются.
 * Цветной кадр под маской вытягивается к ахроматичному, а серый интерполируется к
 * локальному среднему; пиксели с сильным перепадом яркости (текст, края) при этом защищаются.
 */
object HologramSuppressor {

    /**
     * Separable blur: a horizontal pass into tmp, then a vertical pass into out. Each average
     * divides by the number of taps that fall inside the frame, so edge pixels average fewer
     * samples. The count is never zero for radius ≥ 0 because the k = 0 tap is always in range.
     */
    private fun boxBlur(src: FloatArray, width: Int, height: Int, radius: Int): FloatArray {
        val tmp = FloatArray(src.size)
        val out = FloatArray(src.size)
        for (y in 0 until height) for (x in 0 until width) {
            var s = 0f; var c = 0
            for (k in -radius..radius) { val xx = x + k; if (xx >= 0 && xx < width) { s += src[y * width + xx]; c++ } }
            tmp[y * width + x] = s / c
        }
        for (y in 0 until height) for (x in 0 until width) {
            var s = 0f; var c = 0
            for (k in -radius..radius) { val yy = y + k; if (yy >= 0 && yy < height) { s += tmp[yy * width + x]; c++ } }
            out[y * width + x] = s / c
        }
        return out
    }

    /** Пиксели с сильным локальным перепадом яркости (края, текст): защищаем и не вытягиваем. */
    private fun linePixels(gray: GrayFrame): BooleanArray {
        val line = BooleanArray(gray.pixelCount())
        // The one-pixel border is skipped and stays false, since those pixels lack four
        // neighbours.
        for (y in 1 until gray.height - 1) for (x in 1 until gray.width - 1) {
            val i = y * gray.width + x
            val c = gray.pixels[i].toInt() and 0xFF; val l = gray.pixels[i - 1].toInt() and 0xFF
            val r = gray.pixels[i + 1].toInt() and 0xFF
            val u = gray.pixels[i - gray.width].toInt() and 0xFF; val d = gray.pixels[i + gray.width].toInt() and 0xFF
            // Sums the absolute differences to the four neighbours. For example, c=100 with
            // left=70 and the rest at 100 gives 30, which reaches the threshold of 28.
            val grad = abs(c - l) + abs(c - r) + abs(c - u) + abs(c - d)
            line[i] = grad >= 28
        }
        return line
    }

    /** Среднее яркости в окне (2 * radius + 1)^2 через интегральное изображение; окно обрезается краями кадра. */
    private fun localMean(gray: GrayFrame, radius: Int): FloatArray {
        val w = gray.width
        val stride = w + 1
        val h = gray.height
        // The extra zero row and column mean entry (y+1)*stride+(x+1) holds the sum over rows 0..y
        // and columns 0..x, so the lookups below need no bounds checks.
        val integral = LongArray((h + 1) * stride)
        for (y in 0 until h) {
            var rowSum = 0L
            var x = 0
            while (x < w) {
                rowSum += (gray.pixels[y * w + x].toInt() and 0xFF).toLong()
                // x is advanced before the store, so the running sum for columns 0..x lands in
                // integral column x+1.
                x++
                integral[(y + 1) * stride + x] = integral[y * stride + x] + rowSum
            }
        }
        val out = FloatArray(w * h)
        for (y in 0 until h) {
            var y0 = y - radius
            if (y0 < 0) y0 = 0
            var y1 = y + radius
            if (y1 > h - 1) y1 = h - 1
            for (x in 0 until w) {
                var x0 = x - radius
                if (x0 < 0) x0 = 0
                var x1 = x + radius
                if (x1 > w - 1) x1 = w - 1
                val bottom = (y1 + 1) * stride
                val right = x1 + 1
                val top = y0 * stride
                // This is the four-corner rectangle sum, and Long keeps large windows from
                // overflowing.
                val sum = integral[bottom + right] - integral[top + right] - integral[bottom + x0] + integral[top + x0]
                // Divides by the clipped window area. At (0,0) with radius 24 the window is 25×25
                // = 625 pixels, not 49×49.
                out[y * w + x] = sum.toFloat() / ((y1 - y0 + 1) * (x1 - x0 + 1))
            }
        }
        return out
    }

    /** Маска перелива в координатах кадра. */
    fun detect(color: ColorFrame, threshold: Float = 0.30f): Mask {
        val w = color.width; val h = color.height
        val sat = FloatArray(w * h)
        for (i in color.argb.indices) {
            val v = color.argb[i]
            val r = (v shr 16) and 0xFF; val g = (v shr 8) and 0xFF; val b = v and 0xFF
            val mx = maxOf(r, g, b)
            // HSV-style saturation: r=200, g=100, b=50 gives (200−50)/200 = 0.75. Black pixels get
            // 0, which avoids dividing by zero.
            sat[i] = if (mx == 0) 0f else (mx - minOf(r, g, b)).toFloat() / mx
        }
        val bg = boxBlur(sat, w, h, 6)             // широкий blur -> локальное "фоновое" насыщение

        // Ядра: насыщенность не ниже порога и заметно отличается от размытого фона.
        val seed = BooleanArray(w * h)
        for (i in seed.indices) {
            val strong = sat[i] >= threshold
            // A seed must reach the threshold and also differ from its blurred neighbourhood by at
            // least 0.07. In a uniformly saturated area sat ≈ bg, so such areas produce no seeds.
            seed[i] = strong && abs(sat[i] - bg[i]) >= 0.07f
        }

        // dilate (±2) ядер — кандидаты для связных областей
        val cand = BooleanArray(w * h)
        // Each seed marks a 5×5 square, which bridges small gaps so that nearby seeds join into
        // one region.
        for (y in 0 until h) for (x in 0 until w) if (seed[y * w + x]) {
            for (dj in -2..2) for (di in -2..2) {
                val nx = x + di; val ny = y + dj
                if (nx in 0 until w && ny in 0 until h) cand[ny * w + nx] = true
            }
        }

        // Связность: оставляем крупные области (не меньше 160 пикселей, ширина ≥ 18, высота ≥ 6), мелкие отбрасываем.
        run {
            val visited = BooleanArray(w * h)
            val keep = BooleanArray(w * h)
            // A stack of w*h entries is enough because a pixel is marked visited when pushed and
            // so is pushed at most once.
            val stack = IntArray(w * h)
            for (start in cand.indices) {
                if (!cand[start] || visited[start]) continue
                var sp = 0; stack[sp++] = start; visited[start] = true
                // The first flood fill is 8-connected and counts pixels and the bounding box of
                // one component.
                var cnt = 0; var minX = w; var maxX = 0; var minY = h; var maxY = 0
                while (sp > 0) {
                    val id = stack[--sp]; cnt++
                    val x = id % w; val y = id / w
                    if (x < minX) minX = x; if (x > maxX) maxX = x
                    if (y < minY) minY = y; if (y > maxY) maxY = y
                    for (dj in -1..1) for (di in -1..1) {
                        val nx = x + di; val ny = y + dj
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue
                        val ni = ny * w + nx
                        if (cand[ni] && !visited[ni]) { visited[ni] = true; stack[sp++] = ni }
                    }
                }
                // Extents are max − min, so a span of 18 means at least 19 columns. Rejected
                // components stay visited and are not revisited.
                if (cnt >= 160 && maxX - minX >= 18 && maxY - minY >= 6) {
                    // The second flood fill repeats the traversal, using keep as its visited
                    // marker, to copy the accepted component.
                    sp = 0; stack[sp++] = start; keep[start] = true
                    while (sp > 0) {
                        val id = stack[--sp]
                        val x = id % w; val y = id / w
                        for (dj in -1..1) for (di in -1..1) {
                            val nx = x + di; val ny = y + dj
                            if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue
                            val ni = ny * w + nx
                            if (cand[ni] && !keep[ni]) { keep[ni] = true; stack[sp++] = ni }
                        }
                    }
                }
            }
            // cand is overwritten in place, so only kept components feed the final dilation.
            for (i in cand.indices) cand[i] = keep[i]
        }

        // dilate (±2) — прикрыть края
        val mask = BooleanArray(w * h)
        // The final ±2 dilation grows kept regions by two pixels on every side to cover their
        // fringes.
        for (y in 0 until h) for (x in 0 until w) if (cand[y * w + x]) {
            for (dj in -2..2) for (di in -2..2) {
                val nx = x + di; val ny = y + dj
                if (nx in 0 until w && ny in 0 until h) mask[ny * w + nx] = true
            }
        }
        return Mask(w, h, mask)
    }

    /** Смешивает цвет пикселей под маской с их яркостью; на линиях (текст, края) — в четыре раза слабее. */
    fun desaturate(color: ColorFrame, mask: Mask, gray: GrayFrame, neutralize: Float = 0.70f): ColorFrame {
        // On a size mismatch the same color instance is returned untouched.
        if (color.width != mask.width || color.height != mask.height) return color
        val lines = linePixels(gray)
        val out = color.argb.copyOf()
        for (i in out.indices) {
            if (!mask.flags[i]) continue
            // With the default 0.70, edge pixels blend at 0.175.
            val a = if (lines[i]) neutralize * 0.25f else neutralize
            val v = out[i]
            val r = (v shr 16) and 0xFF
            val g = (v shr 8) and 0xFF
            val b = v and 0xFF
            // Integer luma with 299/587/114 weights: r=200, g=100, b=50 gives 124.
            val lum = (r * 299 + g * 587 + b * 114) / 1000
            // Linear mix toward luma: with a=0.7, r=200 becomes 200·0.3 + 124·0.7 = 146.8,
            // truncated to 146.
            val nr = (r * (1f - a) + lum * a).toInt()
            val ng = (g * (1f - a) + lum * a).toInt()
            val nb = (b * (1f - a) + lum * a).toInt()
            // Alpha is always written as 0xFF, so the input alpha is not carried over.
            out[i] = (0xFF shl 24) or (nr.coerceIn(0, 255) shl 16) or (ng.coerceIn(0, 255) shl 8) or nb.coerceIn(0, 255)
        }
        return ColorFrame(color.width, color.height, out)
    }

    /** Контекстная яркостная подмена маскируемых пикселей (сохраняет текст/буквы через line mask). */
    fun suppressGray(gray: GrayFrame, mask: Mask, neutralize: Float = 0.65f): GrayFrame {
        if (gray.width != mask.width || gray.height != mask.height) return gray
        // Radius 24 gives windows of up to 49×49 pixels, clipped at the frame edges.
        val local = localMean(gray, radius = 24)
        val lines = linePixels(gray)
        val out = gray.pixels.copyOf()
        for (i in out.indices) {
            if (!mask.flags[i]) continue
            // Unlike desaturate, edge pixels are left exactly as they were.
            if (lines[i]) continue
            // With the default 0.65, a pixel of 60 in an area with mean 180 becomes 117 + 21 =
            // 138.
            out[i] = (local[i] * neutralize + ((gray.pixels[i].toInt() and 0xFF) * (1f - neutralize))).toInt().coerceIn(0, 255).toByte()
        }
        return GrayFrame(out, gray.width, gray.height)
    }

    /**
     * flags is row-major, with index y*width + x, matching the frame arrays.
     */
    data class Mask(val width: Int, val height: Int, val flags: BooleanArray) {
        val size: Int get() = width * height
        /**
         * Returns the fraction of flagged pixels, or 0 for an empty mask.
         */
        fun coverage(): Float {
            if (size == 0) return 0f
            var c = 0; for (f in flags) if (f) c++; return c.toFloat() / size
        }
    }
}
