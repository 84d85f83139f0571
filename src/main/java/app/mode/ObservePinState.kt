package app.mode

import app.container.AppContainer
import app.data.dao.UpdatePageBalance
import app.data.dao.settingsCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the settings task in the settings' own coroutine context.
 */
suspend fun CoroutineScope.observePinState(
    scope: AppContainer,
) {
    val settings = scope.getSettings()
    // UpdatePageBalance runs in the context derived from settings.context, not the caller's, and
    // this suspends until it finishes.
    withContext(
        settingsCoroutineContext(settings.context),
        UpdatePageBalance(settings)
    )
}
