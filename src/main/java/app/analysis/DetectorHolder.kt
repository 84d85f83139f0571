/*
 * Turns camera frames into a coarse glare summary and, on request, into a full capture frame.
 * Every frame's Y plane is copied, stretched to full range, summarised into latest and counted. A
 * caller sets ready to true and then polls pending. The next analyzed frame clears ready and
 * publishes itself there with colour. The frame is closed on every path.
 */
package app.analysis

import app.model.ColorFrame
import app.model.GrayFrame
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import y.A_2
import y.ImageProxy

/**
 * The camera's frame analyzer. Every frame updates [latest] (a glare grid) and [frameCount]; when a
 * capture has set [ready], the frame is also published in full as [pending] and [ready] is cleared.
 */
class DetectorHolder : A_2.Analyzer {
    @Volatile
    var frameCount: Int = 0
    val pending = AtomicReference<CandidateFrame?>(null)
    val ready = AtomicBoolean(false)
    val latest = AtomicReference<FrameAnalysis?>(null)

    override fun analyze(image: ImageProxy) {
        try {
            val w = image.width
            val h = image.height
            val rotation = image.imageInfo.rotationDegrees
            val yPlane = image.planes.planes[0]
            val yBuffer = yPlane.buffer
            // Rows may be padded, so the offset uses the strides: with w = 640, rowStride 768 and
            // pixelStride 1, i = 641 is row 1, column 1 at offset 769.
            val luma = ByteArray(w * h) { i -> yBuffer.get((i / w) * yPlane.rowStride + (i % w) * yPlane.pixelStride) }
            // Limited-range luma 16..235 stretched to 0..255 for the gray frame.
            val gray = ByteArray(w * h) { i -> (((luma[i].toInt() and 0xFF) - 16) * 255 / 219).coerceIn(0, 255).toByte() }
            latest.set(glareGrid(gray, w, h, rotation))
            frameCount++
            if (ready.compareAndSet(true, false)) {
                // compareAndSet clears ready atomically, so each request yields one published
                // frame, and the colour conversion runs only for that frame.
                pending.set(CandidateFrame(GrayFrame(gray, w, h), toArgb(image, luma), rotation))
            }
        } finally {
            image.close()
        }
    }

    private fun glareGrid(gray: ByteArray, w: Int, h: Int, rotation: Int): FrameAnalysis {
        // Cells are square, about 1/64 of the longer side and at least 1 pixel: 640×480 gives cell
        // 10 and a 64×48 grid.
        val cell = maxOf(1, maxOf(w, h) / 64)
        val gw = (w + cell - 1) / cell
        val gh = (h + cell - 1) / cell
        val sums = IntArray(gw * gh)
        val counts = IntArray(gw * gh)
        var saturated = 0
        for (i in gray.indices) {
            val v = gray[i].toInt() and 0xFF
            if (v >= SATURATED_LUMA) saturated++
            val c = (i / w / cell) * gw + (i % w) / cell
            sums[c] += v
            counts[c]++
        }
        // Comparing the sum with GLARE_LUMA × count avoids a division: a cell is glare when its
        // mean is at least 240.
        val mask = BooleanArray(gw * gh) { c -> sums[c] >= GLARE_LUMA * counts[c] }
        val glare = mask.count { it }.toFloat() / mask.size
        return FrameAnalysis(mask, gw, gh, glare, rotation, w, h, saturated.toFloat() / gray.size)
    }

    /** BT.601 limited-range YUV 4:2:0 to opaque ARGB. */
    private fun toArgb(image: ImageProxy, luma: ByteArray): ColorFrame {
        val w = image.width
        val uPlane = image.planes.planes[1]
        val vPlane = image.planes.planes[2]
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        val argb = IntArray(luma.size) { i ->
            val row = i / w
            val col = i % w
            // U and V each cover 2×2 pixels, hence row / 2 and col / 2. The integer factors are
            // the BT.601 coefficients times 256, and +128 before shr 8 rounds to nearest.
            val c = maxOf((luma[i].toInt() and 0xFF) - 16, 0) * 298
            val u = (uBuffer.get((row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride).toInt() and 0xFF) - 128
            val v = (vBuffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 0xFF) - 128
            val r = ((c + 409 * v + 128) shr 8).coerceIn(0, 255)
            val g = ((c - 100 * u - 208 * v + 128) shr 8).coerceIn(0, 255)
            val b = ((c + 516 * u + 128) shr 8).coerceIn(0, 255)
            (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
        return ColorFrame(w, image.height, argb)
    }

    private companion object {
        /** A cell is glare at a mean of 94 % brightness; a pixel is saturated at full white. */
        const val GLARE_LUMA = 240
        const val SATURATED_LUMA = 255
    }
}
