/*
 * Rotates a page on the IO dispatcher and reports the outcome through errorMessage, which carries
 * both the success text and the failure text.
 */
package app.check

import app.camera.helpers.CameraUiUtils.translateIfEnglish as placeholder
import android.content.Context
import androidx.compose.runtime.MutableState
import app.container.AppContainer
import app.model.PageSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RotatePageAndReportJob(
    degrees: Int,
    page: PageSummary,
    host: AppContainer,
    context: Context,
    errorMessage: MutableState<String?>,
    isRotating: MutableState<Boolean>
) {
    try {
        try {
            withContext(Dispatchers.IO) { RotatePageJob(page, host, degrees, context) }
            errorMessage.value =
                placeholder("Страница повёрнута на ${(degrees)}°")
        } catch (error: Throwable) {
            // The message falls back to the exception's class name, then to a translated
            // placeholder.
            errorMessage.value =
                placeholder("Не удалось повернуть страницу: ") +
                (error.message
                    ?: error::class.simpleName
                    ?: placeholder("неизвестно"))
        }
    } finally {
        // isRotating is cleared on every exit, including failures.
        isRotating.value = false
    }
}
