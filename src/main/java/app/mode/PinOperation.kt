package app.mode

import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import kotlinx.coroutines.withContext
import security.RemovePinTask
import security.securityCoroutineContext
import t0.V_2

/**
 * Sets, changes or removes the PIN depending on [mode] and reports the result through [messageState].
 */
suspend fun pinOperation(
    mode: PinAction,
    newPin: String?,
    scope: AppContainer,
    currentPin: String?,
    messageState: V_2<String?>,
    loadingState: V_2<Boolean?>
) {
    val cache = scope.cache

    when (mode) {
        PinAction.CREATE -> {
            // A null newPin reports the same failure message as a failed save.
            if (newPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось установить PIN"))
            } else {
                val success = scope.getDataSource2().savePin(newPin)
                if (success) {
                    // The cache is invalidated only after a successful save, never on failure.
                    cache.invalidate()
                    messageState.setValue(CameraUiUtils.translateIfEnglish("PIN установлен"))
                    loadingState.setValue(null)
                } else {
                    messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось установить PIN"))
                }
            }
        }

        PinAction.CHANGE -> {
            // A missing and a wrong current PIN produce the same message.
            if (currentPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            } else if (!scope.getDataSource2().verifyPin(currentPin)) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            } else if (newPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось изменить PIN"))
            } else {
                val success = scope.getDataSource2().savePin(newPin)
                if (success) {
                    cache.invalidate()
                    messageState.setValue(CameraUiUtils.translateIfEnglish("PIN изменён"))
                    loadingState.setValue(null)
                } else {
                    messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось изменить PIN"))
                }
            }
        }

        PinAction.REMOVE -> {
            if (currentPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            } else if (scope.getDataSource2().verifyPin(currentPin)) {
                val dataSource = scope.getDataSource2()
                // Removal runs in the security context from dataSource.context; no result is
                // checked, so success is reported whenever verification passed.
                withContext(securityCoroutineContext(dataSource.context), RemovePinTask())
                cache.invalidate()
                messageState.setValue(CameraUiUtils.translateIfEnglish("PIN удалён"))
                loadingState.setValue(null)
            } else {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            }
        }
    }
}
