/*
 * Builds the final mask pixels with GlareBrush.apply from the dark mask and the brush flags, wraps
 * them in an ARGB_8888 bitmap the size of the source, and writes it as a PNG.
 */
package app.check

import android.graphics.Bitmap
import ru.qualador.app.domain.pipeline.glare.GlareBrush
import java.io.File

/** Фоновая фаза кисти: растеризация маски в PNG рядом с исходным файлом. */

class SaveBrushBitmap(
    private val darkMask: IntArray,
    private val bitmap: Bitmap,
    private val brushMask: BooleanArray,
    private val path: String,
) {
    suspend operator fun invoke(): File {
        val mask =
            GlareBrush.apply(
                darkMask,
                bitmap.width,
                bitmap.height,
                brushMask,
            )
        // createBitmap needs at least width × height colours in mask.
        val overlay =
            Bitmap.createBitmap(
                mask,
                bitmap.width,
                bitmap.height,
                Bitmap.Config.ARGB_8888,
            )
        // The name uses the current time in milliseconds. If path has no parent directory,
        // parentFile is null and the file name is used on its own.
        val out =
            File(
                File(path).parentFile,
                "brush_${System.currentTimeMillis()}.png",
            )
        // check throws IllegalStateException when compress reports failure. ApplyGlareBrush turns
        // that into its error message.
        out.outputStream().use { check(overlay.compress(Bitmap.CompressFormat.PNG, 100, it)) { "PNG не записался" } }
        overlay.recycle()
        return out
    }
}
