package app.mode

import app.container.AppContainer
import app.model.ScanMode
import app.settings.SettingsChange
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the settings update built from [request].
 */
suspend fun CoroutineScope.clearPinCode(
    scope: AppContainer,
    request: ScanMode
) {
    val settings = scope.settings
    // Saves request as the pin wipe type through the settings' own change handler.
    settings.applySettingsChange(SettingsChange.SavePinWipeType(request))
}
