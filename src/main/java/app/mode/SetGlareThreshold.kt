/*
 * Writes the glare threshold through the container's settings by wrapping it in SetGlareThreshold
 * and suspending on that single change.
 */
package app.mode

import app.container.AppContainer
import app.data.dao.SetGlareThreshold
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given value in the settings.
 *
 * @param threshold The value to store.
 */
suspend fun CoroutineScope.setGlareThreshold(
    scope: AppContainer,
    threshold: Float
) {
    val settings = scope.settings
    // threshold is passed unchanged to SetGlareThreshold; no range check happens here.
    settings.applySettingsChange(SetGlareThreshold(threshold))
}
