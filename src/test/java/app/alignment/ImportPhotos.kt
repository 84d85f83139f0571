/*
 * Writes synthetic images with android.graphics.Bitmap: photo draws a page in page coordinates so
 * every shot holds the same content, then adds glare fixed in the frame and seeded noise;
 * screenshot paints flat fills; save encodes either one as JPEG.
 */
package app.alignment

import android.graphics.Bitmap
import java.io.File
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

/** Image files for the import tests: camera-like photos of one page, a screenshot, a PNG. */
object ImportPhotos {
    /**
     * A photo of a light page with text lines on a darker desk, with sensor noise, a glare spot at
     * ([glareX], [glareY]) (fractions of the size) and the camera moved by [shift] px and [turn] rad.
     */
    fun photo(
        dir: File, name: String, width: Int = 640, height: Int = 480,
        glareX: Float = 0.35f, glareY: Float = 0.4f, shift: Float = 0f, turn: Float = 0f, seed: Long = 1
    ): File {
        val random = Random(seed)
        val cx = width / 2f
        val cy = height / 2f
        val c = cos(turn)
        val s = sin(turn)
        val argb = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            // Page coordinates of this pixel: the camera turned and shifted against the page.
            val px = c * (x - cx) - s * (y - cy) + cx + shift
            val py = s * (x - cx) + c * (y - cy) + cy + shift * 0.5f
            // The desk tone runs from 70 at the top to 80 at the bottom; inside the page (15–85%
            // across, 10–90% down) it becomes about 202–213, brighter to the right.
            var v = 70f + 10f * py / height
            if (px > width * 0.15f && px < width * 0.85f && py > height * 0.1f && py < height * 0.9f) {
                v = 200f + 15f * px / width
                val line = ((py - height * 0.1f) / 14f).toInt()
                val inLine = (py - height * 0.1f) % 14f
                val word = ((px - width * 0.2f) / 23f).toInt()
                val inWord = (px - width * 0.2f) % 23f
                // Words of differing lengths, the same on every photo of the page.
                val length = 6 + (line * 7919 + word * 104729) % 15
                if (line in 1..28 && inLine in 4f..9f && px > width * 0.2f && px < width * 0.8f && inWord < length) v = 50f
                if (px > width * 0.55f && px < width * 0.75f && py > height * 0.6f && py < height * 0.8f) v = 120f

            }
            // The glare uses frame coordinates, so it stays put while the page moves; r is 7% of
            // the width, 44.8 px at 640.
            val gx = x - glareX * width
            val gy = y - glareY * height
            val d = gx * gx + gy * gy
            val r = width * 0.07f
            // Inside r the pixel turns white; from r to 2r the pull falls linearly, so at 1.5r the
            // pixel moves half way to 255.
            if (d < 4 * r * r) v += (255f - v) * (if (d < r * r) 1f else (1f - (kotlin.math.sqrt(d) - r) / r))
            v += random.nextGaussian().toFloat() * 2.5f
            val g = v.toInt().coerceIn(0, 255)
            // Red gets g, green 97% and blue 92% of it, with full alpha: g 200 gives 200, 194,
            // 184.
            argb[y * width + x] = (0xFF shl 24) or (g shl 16) or ((g * 0.97f).toInt() shl 8) or (g * 0.92f).toInt()
        }
        return save(argb, width, height, File(dir, name), Bitmap.CompressFormat.JPEG)
    }

    /** A screenshot: flat fills, a bar, sharp text blocks, no noise. */
    fun screenshot(dir: File, name: String, width: Int = 640, height: Int = 480): File {
        val argb = IntArray(width * height) { i ->
            val x = i % width
            val y = i / width
            // The top 56 rows are a bar; from y 80 a 12-row band every 40 rows runs from x 24 for
            // (y·7 mod 400) + 120 px, so at y 80 it spans x 24–303.
            when {
                y < 56 -> 0xFF3F51B5.toInt()
                (y - 80) % 40 in 0..11 && x in 24 until 24 + (y * 7 % 400) + 120 -> 0xFF202020.toInt()
                else -> 0xFFFAFAFA.toInt()
            }
        }
        return save(argb, width, height, File(dir, name), Bitmap.CompressFormat.JPEG)
    }

    private fun save(argb: IntArray, width: Int, height: Int, file: File, format: Bitmap.CompressFormat): File {
        val bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
        // Quality is 92; use closes the stream, and the bitmap is recycled once it has been
        // written.
        file.outputStream().use { bitmap.compress(format, 92, it) }
        bitmap.recycle()
        return file
    }
}
