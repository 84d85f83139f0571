/*
 * Writes one boolean preference through the container's settings, wrapping the flag in
 * SetBooleanPreference and suspending on that change.
 */
package app.mode

import app.container.AppContainer
import app.data.dao.SetBooleanPreference
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given flag in the settings.
 *
 * @param enabled The value to store.
 */
suspend fun CoroutineScope.setAutoCrop(
    scope: AppContainer,
    enabled: Boolean
) {
    val settings = scope.settings
    // The flag is passed unchanged into SetBooleanPreference and applied as one change.
    settings.applySettingsChange(SetBooleanPreference(enabled))
}
