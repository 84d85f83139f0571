/*
 * Classifies a grey frame as a screenshot by counting flat pixel triples, and reports the frame's
 * mean brightness.
 */
package app.gallery

import app.model.GrayFrame

/**
 * A camera photo carries sensor noise, so three neighbouring pixels rarely hold exactly the same
 * value outside clipped highlights; a screenshot is mostly flat fills. Half or more of the
 * sampled triples being flat marks the frame as a screenshot.
 */
fun looksLikeScreenshot(frame: GrayFrame): Boolean {
    var flat = 0
    var total = 0
    // Every other row is sampled, and x skips both edges so that each pixel has two neighbours. A
    // frame under three pixels wide gives a total of 0, and so false.
    for (y in 0 until frame.height step 2) {
        val row = y * frame.width
        for (x in 1 until frame.width - 1) {
            val v = frame.pixels[row + x]
            if (frame.pixels[row + x - 1] == v && frame.pixels[row + x + 1] == v) flat++
            total++
        }
    }
    // For example, 100 triples with 50 flat gives 100 >= 100, so the frame counts as a screenshot.
    return total > 0 && flat * 2 >= total
}

fun meanBrightness(frame: GrayFrame): Int = frame.averageBrightness()
