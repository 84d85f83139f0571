/*
 * Removes one page in the background and then chooses which page index to show next. If no pages
 * remain, it deletes the whole document and calls onDone instead.
 */
package app.check

import app.camera.helpers.CameraUiUtils.translateIfEnglish as placeholder
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.container.AppContainer
import app.model.PageSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Удаляет выбранную страницу и перенумеровывает оставшиеся. Выполняет операции БД в фоновом потоке.
suspend fun DeletePageJob(
    onDone: () -> Unit,
    safeCurrentIndex: Int,
    removed: PageSummary,
    host: AppContainer,
    documentId: Long,
    currentIndex: MutableIntState,
    errorMessage: MutableState<String?>
) {
    try {
        val pageCount = withContext(Dispatchers.IO) { RemovePageJob(host, documentId, removed) }

        // When zero or fewer pages remain, the document is gone, so currentIndex is left
        // untouched.
        if (pageCount <= 0) {
            withContext(Dispatchers.IO) { DeleteDocumentJob(host, documentId) }
            onDone()
            return
        }
        currentIndex.intValue =
            if (pageCount <= 0) {
                0
            } else {
                when {
                    // Removing a page before the current one shifts the index down (removed 1,
                    // current 3 gives 2), and the result is clamped to the last remaining page.
                    removed.index < safeCurrentIndex -> safeCurrentIndex - 1
                    removed.index == safeCurrentIndex -> safeCurrentIndex
                    else -> safeCurrentIndex
                }.coerceIn(0, pageCount - 1)
            }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so it is not shown as a deletion error.
        throw error
    } catch (error: Throwable) {
        errorMessage.value =
            placeholder("Не удалось удалить страницу: ") +
            (error.message
                ?: error::class.simpleName
                ?: placeholder("неизвестно"))
    }
}
