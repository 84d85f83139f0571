/*
 * Smooths glare in an ARGB frame only where a boolean mask is set. apply grows the mask by a
 * square of dilateRadius, box-blurs the whole frame, and copies blurred pixels into a copy of the
 * input wherever the grown mask is true, so neither the input pixels nor the input mask are
 * changed. paint writes a filled circle into a caller's mask in place, and only ever sets values
 * to true. Pixels and mask share the row-major index y * width + x.
 */
package ru.qualador.app.domain.pipeline.glare

/**
 * Кисть деликатного сглаживания: box-blur скользящим окном,
 * применяется только к маске.
 */
object GlareBrush {

    /**
     * Runs a separable blur: a horizontal pass with running channel sums writes into tmp, then a
     * vertical pass over tmp writes into dst. Alpha in the output is always 0xff, whatever the
     * input alpha was.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int): IntArray {
        val tmp = IntArray(pixels.size)
        val dst = IntArray(pixels.size)
        // horizontal
        for (y in 0 until height) {
            var sr = 0L; var sg = 0L; var sb = 0L; var count = 0
            // The window runs radius pixels ahead, so each pixel takes the mean centred on it.
            for (x in 0 until width + radius) {
                if (x < width) {
                    val p = pixels[y * width + x]
                    sr += (p shr 16) and 0xff
                    sg += (p shr 8) and 0xff
                    sb += p and 0xff
                    count++
                }
                // Once the window is wider than 2 * radius + 1, the oldest pixel leaves it. With
                // radius 2, at x = 5 pixel 0 is removed, leaving pixels 1..5, and the mean is
                // written to index 3.
                if (x > radius * 2) {
                    val lp = pixels[y * width + x - radius * 2 - 1]
                    sr -= (lp shr 16) and 0xff
                    sg -= (lp shr 8) and 0xff
                    sb -= lp and 0xff
                    count--
                }
                if (x < radius) continue
                // count holds only in-range pixels, so edges average fewer pixels rather than
                // padding with zeros. With radius 2, index 0 is the mean of pixels 0..2. The
                // divisor is kept at 1 or more.
                val n = count.coerceAtLeast(1).toLong()
                tmp[y * width + x - radius] =
                    (0xff shl 24) or
                        ((sr / n).toInt() shl 16) or
                        ((sg / n).toInt() shl 8) or
                        (sb / n).toInt()
            }
        }
        // vertical
        for (x in 0 until width) {
            var sr = 0L; var sg = 0L; var sb = 0L; var count = 0
            // Same running window as the horizontal pass, but down each column of the row-blurred
            // tmp.
            for (y in 0 until height + radius) {
                if (y < height) {
                    val p = tmp[y * width + x]
                    sr += (p shr 16) and 0xff
                    sg += (p shr 8) and 0xff
                    sb += p and 0xff
                    count++
                }
                if (y > radius * 2) {
                    val lp = tmp[(y - radius * 2 - 1) * width + x]
                    sr -= (lp shr 16) and 0xff
                    sg -= (lp shr 8) and 0xff
                    sb -= lp and 0xff
                    count--
                }
                if (y < radius) continue
                val n = count.coerceAtLeast(1).toLong()
                dst[(y - radius) * width + x] =
                    (0xff shl 24) or
                        ((sr / n).toInt() shl 16) or
                        ((sg / n).toInt() shl 8) or
                        (sb / n).toInt()
            }
        }
        return dst
    }

    /**
     * Each true pixel marks the (2r+1)-square around it, clipped to the frame, so radius 4 gives a
     * 9x9 square. The cost grows with the number of set pixels times that area.
     */
    private fun dilate(mask: BooleanArray, width: Int, height: Int, radius: Int): BooleanArray {
        val out = BooleanArray(mask.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (!mask[y * width + x]) continue
                for (ky in -radius..radius) {
                    for (kx in -radius..radius) {
                        val yy = y + ky
                        val xx = x + kx
                        if (yy in 0 until height && xx in 0 until width) {
                            out[yy * width + xx] = true
                        }
                    }
                }
            }
        }
        return out
    }

    /**
     * @param pixels исходный кадр ARGB
     * @param width ширина
     * @param height высота
     * @param mask маска для сглаживания
     * @param blurRadius радиус box-blur
     * @param dilateRadius радиус расширения маски
     * @return результат ARGB
     */
    fun apply(
        pixels: IntArray,
        width: Int,
        height: Int,
        mask: BooleanArray,
        blurRadius: Int = 12,
        dilateRadius: Int = 4,
    ): IntArray {
        // Both arrays must match width * height, or require throws IllegalArgumentException.
        require(pixels.size == width * height)
        require(mask.size == width * height)

        // A non-positive dilateRadius uses the caller's mask directly. This is still safe because
        // the mask is only read.
        val workMask = if (dilateRadius > 0) dilate(mask, width, height, dilateRadius) else mask
        // The whole frame is blurred even if the mask is empty. The default radius 12 averages up
        // to 25 pixels per axis.
        val blurred = boxBlur(pixels, width, height, blurRadius)
        val result = pixels.copyOf()

        for (i in result.indices) {
            if (workMask[i]) result[i] = blurred[i]
        }
        return result
    }

    /** Заливает круг в маске (координаты изображения). */
    fun paint(
        mask: BooleanArray,
        width: Int,
        height: Int,
        cx: Float,
        cy: Float,
        radiusPx: Float,
    ) {
        // The radius is at least 1. The bounding box is clipped to the frame, and it is empty when
        // the circle lies fully outside.
        val r = radiusPx.coerceAtLeast(1f)
        val x0 = (cx - r).toInt().coerceAtLeast(0)
        val x1 = (cx + r).toInt().coerceAtMost(width - 1)
        val y0 = (cy - r).toInt().coerceAtLeast(0)
        val y1 = (cy + r).toInt().coerceAtMost(height - 1)
        val r2 = r * r
        for (y in y0..y1) {
            for (x in x0..x1) {
                val dx = x - cx
                val dy = y - cy
                // This compares integer pixel positions with the float centre. For cx = cy = 5.5
                // and r = 1, it marks (5,5), (6,5), (5,6) and (6,6), but not (4,5), since that
                // gives 2.25 + 0.25 > 1.
                if (dx * dx + dy * dy <= r2) {
                    mask[y * width + x] = true
                }
            }
        }
    }
}
