package app.mode

import app.container.AppContainer
import app.model.ExportFormat as PinRequirementMode
import app.settings.SettingsChange
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the settings update built from [store].
 */
suspend fun CoroutineScope.savePinStore(
    scope: AppContainer,
    store: PinRequirementMode
) {
    val settings = scope.settings
    // store is wrapped in SettingsChange.SavePinStore and applied through the settings' change
    // handler.
    settings.applySettingsChange(SettingsChange.SavePinStore(store))
}
