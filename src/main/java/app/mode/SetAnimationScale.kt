package app.mode

import app.container.AppContainer
import app.data.dao.SetGlareThreshold
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given value in the settings.
 *
 * @param scale The value to store.
 */
suspend fun CoroutineScope.setAnimationScale(
    scope: AppContainer,
    scale: Float
) {
    val settings = scope.settings
    // scale is passed unchanged to SetGlareThreshold; no range check happens here.
    settings.applySettingsChange(SetGlareThreshold(scale))
}
