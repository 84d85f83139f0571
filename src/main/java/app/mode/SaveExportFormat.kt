/*
 * Stores an export format as the default. It wraps the format in one SaveExportFormat change and
 * suspends while the container's settings apply it.
 */
package app.mode

import app.container.AppContainer
import app.model.ExportFormat
import app.settings.SettingsChange
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the settings update built from [format].
 */
suspend fun CoroutineScope.saveExportFormat(
    scope: AppContainer,
    format: ExportFormat
) {
    val settings = scope.settings
    // format is wrapped in SettingsChange.SaveExportFormat and applied through the settings' change
    // handler.
    settings.applySettingsChange(SettingsChange.SaveExportFormat(format))
}
