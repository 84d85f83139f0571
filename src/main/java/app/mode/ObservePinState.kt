package app.mode

import app.container.AppContainer
import app.data.dao.UpdatePageBalance
import app.data.dao.SettingsDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the settings task in the settings' own coroutine context.
 */
suspend fun CoroutineScope.observePinState(
    scope: AppContainer,
) {
    val settings = scope.settings
    // UpdatePageBalance (+10 pages) runs as one settings edit in the context derived from
    // settings.context, not the caller's, and this suspends until it finishes.
    withContext(
        SettingsDispatchers.contextFor(settings.context)
    ) { settings.applySettingsChange { UpdatePageBalance(settings, 10, null).invoke(it, null) } }
}
