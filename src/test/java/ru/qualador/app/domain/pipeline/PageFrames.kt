package ru.qualador.app.domain.pipeline

import app.model.GrayFrame

/** Test frames: a light page with dark text lines on a darker background, with an optional glare spot. */
object PageFrames {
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
                if ((y - TOP) % 16 in 6..8 && x in LEFT + 20 until RIGHT - 20) v = 40
            }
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

    fun countAtLeast(frame: GrayFrame, level: Int): Int = frame.pixels.count { (it.toInt() and 0xFF) >= level }
}
