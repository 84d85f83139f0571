/*
 * Carries out a PIN set, change or remove request against the container's security repository and
 * reports the outcome as a message in messageState. pinOperation branches on the action, and
 * change and remove first check the current PIN with verifyPin. After every successful write it
 * invalidates the container's cache, posts a message and sets loadingState to null. Failures only
 * set messageState and leave loadingState unchanged. PinOperation wraps the call as a suspend
 * block that takes a CoroutineScope.
 */
package app.mode

import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import security.RemovePinTask
import security.securityCoroutineContext
import t0.V_2

/** The container's PIN store under the getter name this file calls it by. */
private fun AppContainer.getSecurityRepository() = securityRepository

/** A state's write under the setter name this file calls it by. */
private fun <T> V_2<T>.setValue(value: T) {
    this.value = value
}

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
    // The cache is invalidated only after a PIN write succeeds, so a failed or rejected attempt
    // leaves it as is.
    val cache = scope.cache

    when (mode) {
        PinAction.SET -> {
            // A null new PIN gets the same message as a rejected save, and savePin is not called.
            if (newPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось установить PIN"))
            } else {
                val success = scope.getSecurityRepository().savePin(newPin)
                // savePin's Boolean picks the branch; on true the cache is invalidated before the
                // message is posted.
                if (success) {
                    cache.invalidate()
                    messageState.setValue(CameraUiUtils.translateIfEnglish("PIN установлен"))
                    loadingState.setValue(null)
                } else {
                    messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось установить PIN"))
                }
            }
        }

        PinAction.CHANGE -> {
            // A missing current PIN gets the same message as a wrong one. The new PIN is checked
            // only after verification passes, so a wrong current PIN with a null new PIN reports
            // the wrong-PIN message.
            if (currentPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            } else if (!scope.getSecurityRepository().verifyPin(currentPin)) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            } else if (newPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось изменить PIN"))
            } else {
                val success = scope.getSecurityRepository().savePin(newPin)
                if (success) {
                    cache.invalidate()
                    messageState.setValue(CameraUiUtils.translateIfEnglish("PIN изменён"))
                    loadingState.setValue(null)
                } else {
                    messageState.setValue(CameraUiUtils.translateIfEnglish("Не удалось изменить PIN"))
                }
            }
        }

        // Removal ignores newPin.
        PinAction.REMOVE -> {
            if (currentPin == null) {
                messageState.setValue(CameraUiUtils.translateIfEnglish("Неверный текущий PIN"))
            } else if (scope.getSecurityRepository().verifyPin(currentPin)) {
                val dataSource = scope.getSecurityRepository()
                // RemovePinTask runs in the context derived from the repository's context, and
                // this suspends until it finishes. Its result is not used, so the success message
                // follows whenever it returns.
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

/** [pinOperation] as the coroutine block the PIN dialog launches; the last argument (a continuation slot) is unused. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PinOperation(
    private val mode: PinAction,
    private val newPin: String?,
    private val scope: AppContainer,
    private val currentPin: String?,
    private val messageState: V_2<*>,
    private val loadingState: V_2<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The unchecked casts rely on the caller passing a String? message state and a Boolean?
     * loading state.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        pinOperation(mode, newPin, scope, currentPin, messageState as V_2<String?>, loadingState as V_2<Boolean?>)
}
