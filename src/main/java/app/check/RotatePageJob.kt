/*
 * Rotates a page's processed and original images by a given angle and writes each one as a PNG
 * named after the page id, next to its source. It then stores the new paths and dimensions and
 * deletes the replaced files. rotateImage decodes, rotates and writes through a temporary file.
 * RotatePageJob calls it for the processed image first and the original second.
 */
package app.check

import app.camera.helpers.CameraUiUtils.translateIfEnglish as placeholder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.container.AppContainer
import app.model.PageSummary
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Поворачивает изображение и сохраняет его под именем targetFileName рядом с исходным файлом.
private fun rotateImage(
    context: Context,
    degrees: Int,
    sourcePath: String,
    targetFileName: String
): File? {
    val source = File(sourcePath)
    // A missing or undecodable source gives null rather than an exception.
    if (!source.exists()) return null
    val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return null
    val target = File(source.parentFile ?: context.filesDir, targetFileName)
    // Запись идёт во временный файл, который затем переименовывается в целевой
    val temp = File(target.parentFile ?: context.filesDir, ".rotate_" + System.nanoTime() + ".png")
    try {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // The final argument turns on filtering, which smooths the result when the angle is not a
        // multiple of 90.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        try {
            FileOutputStream(temp).use { stream ->
                check(rotated.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    placeholder("Не удалось записать повёрнутую страницу")
                }
            }
        } finally {
            rotated.recycle()
        }
        if (target.exists()) {
            // File.renameTo can fail on some platforms when the target exists, so the old file is
            // removed first.
            target.delete()
        }
        check(temp.renameTo(target)) { placeholder("Не удалось заменить файл страницы") }
        return target
    } finally {
        bitmap.recycle()
        // If writing or renaming failed, the leftover temporary file is removed here.
        if (temp.exists()) {
            temp.delete()
        }
    }
}

// Поворачивает страницу на заданный угол, сохраняя результаты в файлах для before/after.
suspend fun RotatePageJob(
    page: PageSummary,
    host: AppContainer,
    degrees: Int,
    context: Context
) {
    val sourceOriginal = page.originalPath
    val sourceProcessed = page.processedPath

    // Nothing is saved unless the processed image rotates, so it goes first and its failure is
    // thrown with its path. A failed original keeps its old path.
    val rotatedProcessed = rotateImage(
        context = context,
        degrees = degrees,
        sourcePath = sourceProcessed,
        targetFileName = "after_${page.id}.png"
    ) ?: throw IOException(sourceProcessed)

    val rotatedOriginal = rotateImage(
        context = context,
        degrees = degrees,
        sourcePath = sourceOriginal,
        targetFileName = "before_${page.id}.png"
    )

    // Width and height swap for any turn that is not a multiple of 180: 90 or -90 swaps them, and
    // 180 keeps them.
    val normalizedTurns = degrees % 180
    val swapDimensions = normalizedTurns != 0
    val updatedWidth = if (swapDimensions) page.height else page.width
    val updatedHeight = if (swapDimensions) page.width else page.height

    host.documentStore.updatePageDimensionsAndPaths(
        width = updatedWidth,
        height = updatedHeight,
        originalPath = rotatedOriginal?.absolutePath ?: sourceOriginal,
        processedPath = rotatedProcessed.absolutePath,
        pageId = page.id
    )

    // A source whose path equals the new target was already overwritten by the rename, so it is
    // skipped. A failed original keeps its old file.
    val filesToDelete = listOfNotNull(
        sourceOriginal.takeIf { rotatedOriginal != null && sourceOriginal != rotatedOriginal.absolutePath },
        sourceProcessed.takeIf { sourceProcessed != rotatedProcessed.absolutePath }
    )
    host.pageFileStore.deleteFiles(filesToDelete)
}
