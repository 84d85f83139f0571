/*
 * Builds synthetic grayscale frames for the pipeline tests and counts bright pixels. The constants
 * give the frame size and the page rectangle, so tests can compare detected corners with LEFT,
 * TOP, RIGHT and BOTTOM. Pixels are stored row by row, so index y * width + x.
 */
package ru.qualador.app.domain.pipeline

import app.model.GrayFrame
import kotlin.math.hypot

/** Test frames: a light page with dark text lines on a darker background, with an optional glare spot. */
object PageFrames {
    /**
     * page() frames are 400 × 300. The page covers x 80 to 319 and y 50 to 249, with RIGHT and
     * BOTTOM exclusive.
     */
    const val W = 400
    const val H = 300
    const val LEFT = 80
    const val TOP = 50
    const val RIGHT = 320
    const val BOTTOM = 250

    fun page(glareX: Int = -1, glareY: Int = -1, glareRadius: Int = 18, background: Int = 50): GrayFrame {
        val px = ByteArray(W * H)
        for (y in 0 until H) for (x in 0 until W) {
            var v = background
            if (x in LEFT until RIGHT && y in TOP until BOTTOM) {
                v = 200
                // A text row is one whose offset from TOP, taken mod 16, is 6, 7 or 8, and it is
                // inset 20 px from each side. That gives a 3-pixel line every 16 rows, such as y =
                // 56 to 58 and 72 to 74.
                if ((y - TOP) % 16 in 6..8 && x in LEFT + 20 until RIGHT - 20) v = 40
            }
            // A negative glareX means no glare. Otherwise pixels strictly inside glareRadius of
            // the centre become 255, over page, text and background alike.
            if (glareX >= 0) {
                val d2 = (x - glareX) * (x - glareX) + (y - glareY) * (y - glareY)
                if (d2 < glareRadius * glareRadius) v = 255
            }
            px[y * W + x] = v.toByte()
        }
        return GrayFrame(px, W, H)
    }

    /** A page already cut to its bounds: dark text lines across most of its width. */
    fun textPage(width: Int = 240, height: Int = 200): GrayFrame =
        GrayFrame(ByteArray(width * height) { i ->
            val x = i % width
            val y = i / width
            (if (y % 16 in 6..8 && y in 10 until height - 10 && x in 10 until width - 10) 40 else 200).toByte()
        }, width, height)

    /**
     * A 960x720 photo of a page with text lines of varying length and a lamp's soft reflection at
     * (glareX, glareY): white within 47 px, fading out by 86 px.
     */
    fun photo(glareX: Int, glareY: Int): GrayFrame {
        val width = 960
        val height = 720
        return GrayFrame(ByteArray(width * height) { i ->
            val x = i % width
            val y = i / width
            var v = 50.0
            if (x in 192 until 768 && y in 120 until 600) {
                val row = (y - 120) / 55
                // Rows are 55 px tall, with text in offsets 14 to 21, and a line's right end
                // shrinks by row * 37 % 90 * 12 / 5. Row 0 ends at 720, row 1 at 720 − 88 = 632,
                // and row 2 at 720 − 177 = 543.
                v = if ((y - 120) % 55 in 14..21 && x in 240 until 720 - row * 37 % 90 * 12 / 5) 40.0 else 200.0
            }
            val d = hypot((x - glareX).toDouble(), (y - glareY).toDouble()) / 86
            // d is the distance in units of 86 px. Glare is full below d = 0.55 (about 47 px) and
            // falls linearly to 0 at 86 px. At 66 px, for example, d ≈ 0.767 and glare ≈ 0.52,
            // which moves the pixel about halfway to white.
            val glare = if (d < 0.55) 1.0 else (1 - (d - 0.55) / 0.45).coerceAtLeast(0.0)
            (v + (255 - v) * glare).toInt().toByte()
        }, width, height)
    }

    /**
     * "and 0xFF" reads each byte unsigned, so white counts as 255 rather than −1.
     */
    fun countAtLeast(frame: GrayFrame, level: Int): Int = frame.pixels.count { (it.toInt() and 0xFF) >= level }
}
