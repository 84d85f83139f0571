/*
 * Translates text on Dispatchers.IO and publishes the result into the given produceState scope,
 * which keeps showing its earlier value until this assignment happens.
 */
package app.check

import androidx.compose.runtime.ProduceStateScope
import app.camera.helpers.CameraUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Значение для produceState, вычисляемое в фоне.

class StateUpdater2(
    private val text: String,
) {
    suspend operator fun invoke(dest: ProduceStateScope<String>) {
        val translated =
            withContext(Dispatchers.IO) {
                CameraUiUtils.translateIfEnglish(text)
            }
        dest.value = translated
    }
}
