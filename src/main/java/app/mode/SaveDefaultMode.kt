/*
 * Stores a scan mode as the default. It wraps the mode in one SaveDefaultMode change and suspends
 * on the container settings' change handler.
 */
package app.mode

import app.container.AppContainer
import app.model.ScanMode
import app.settings.SettingsChange
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the settings update built from [request].
 */
suspend fun CoroutineScope.saveDefaultMode(
    scope: AppContainer,
    request: ScanMode
) {
    val settings = scope.settings
    // Saves request as the default scan mode through the settings' own change handler.
    settings.applySettingsChange(SettingsChange.SaveDefaultMode(request))
}
