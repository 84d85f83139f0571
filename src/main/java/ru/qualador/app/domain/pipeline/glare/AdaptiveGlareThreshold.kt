/*
 * Picks a glare threshold between 0.88 and 0.94 from the frame's brightness histogram, lowering it
 * when the 99th-percentile brightness is near white.
 */
package ru.qualador.app.domain.pipeline.glare

import app.model.GrayFrame
import util.FloatMath

/**
 * Порог «блика» с учётом экспозиции кадра.
 */
object AdaptiveGlareThreshold {

    fun forFrame(frame: GrayFrame, baseThreshold: Float = 0.94f): Float {
        if (frame.pixelCount() == 0) return baseThreshold
        val hist = IntArray(256)
        for (v in frame.pixels) hist[v.toInt() and 0xff]++
        val p99 = (frame.pixelCount() * 0.99f).toInt().coerceAtLeast(0)
        var acc = 0
        var p99Y = 255
        for (i in 0..255) {
            acc += hist[i]
            if (acc >= p99) {
                p99Y = i
                break
            }
        }
        // Only when that percentile brightness is 248 or above is the threshold capped at 0.90.
        val t = if (p99Y >= 248) baseThreshold.coerceAtMost(0.90f) else baseThreshold
        return FloatMath.clamp(t, 0.88f, 0.94f)
    }
}
