/*
 * Saves a brushed image on the IO dispatcher: the page row is pointed at newPath before the old
 * file is deleted. A failure between the steps therefore leaves a stray file rather than a row
 * naming a missing one. Failures show in the snackbar instead of propagating.
 */
package app.check

import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import app.model.PageSummary
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The brush was applied: the page's processed image is now newPath; the old processed file goes once the row points at the new one. */
class UpdateProcessedPathJob(
    private val host: AppContainer,
    private val page: PageSummary,
    private val newPath: String,
    private val snackbar: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                host.documentStore.updateProcessedPath(page.id, newPath)
                // If newPath equals the old path, deleting would remove the image the row now
                // points at.
                if (page.processedPath != newPath) host.pageFileStore.deleteFiles(listOf(page.processedPath))
            }
        } catch (e: Throwable) {
            snackbar.showSnackbar(CameraUiUtils.translateIfEnglish("Не удалось сохранить кисть: ") + (e.message ?: "ошибка"))
        }
    }
}
