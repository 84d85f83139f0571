/*
 * Turns finger strokes into a per-pixel brush mask, combines it with pixels read from the bitmap,
 * saves the result as a PNG beside path and passes that file's absolute path to sourcePath. Pixel
 * loading and file writing run on Dispatchers.IO, while painting runs on the caller's dispatcher.
 * Any failure other than cancellation sets errorState and clears savingState. On success neither
 * state is touched here.
 */
package app.check

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.camera.helpers.CameraUiUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.qualador.app.domain.pipeline.glare.GlareBrush

/**
 * Применяет кисть: растеризует штрихи пальца в маску, сохраняет PNG кисти рядом с [path]
 * и передаёт путь к нему в [sourcePath].
 */

class ApplyGlareBrush(
    private val bitmap: Bitmap,
    private val strokes: List<List<Offset>>,
    private val sourcePath: (String) -> Unit,
    private val path: String,
    private val errorState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val mask =
                withContext(Dispatchers.IO) {
                    // The loaded pixel array is later handed to SaveBrushBitmap as its darkMask,
                    // so it must have one entry per pixel of the same bitmap.
                    BitmapPixelsLoader(bitmap, null).invokeSuspend(Unit) as IntArray
                }
            // One flag per pixel, all false at first: a 4000x3000 bitmap gives 12,000,000 entries.
            // Every point of every stroke is painted on its own, so empty strokes leave the mask
            // all false.
            val brush = BooleanArray(bitmap.width * bitmap.height)
            strokes.forEach { stroke ->
                stroke.forEach { offset ->
                    GlareBrush.paint(
                        brush,
                        bitmap.width,
                        bitmap.height,
                        offset.x,
                        offset.y,
                        18f,
                    )
                }
            }
            val file =
                withContext(Dispatchers.IO) {
                    SaveBrushBitmap(
                        mask,
                        bitmap,
                        brush,
                        path,
                    ).invoke()
                }
            sourcePath(file.absolutePath)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the scope can stop. Without this, the Throwable branch
            // below would swallow it and report it as a save error.
            throw e
        } catch (e: Throwable) {
            // The message is the translated prefix plus the exception's message, or the fixed
            // fallback word when the message is null.
            errorState.value =
                CameraUiUtils.translateIfEnglish("Не удалось сохранить кисть: ") + (e.message ?: "ошибка")
            savingState.value = false
        }
    }
}
