/*
 * Each invoke launches one coroutine in the lock screen's scope. The coroutine reads pin, consults
 * the SessionTimer's waitLeft and attempt, and writes pin and message, which LockOverlay's states
 * then show.
 */
package screens

import app.camera.helpers.CameraUiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import security.SecurityRepository
import security.SessionTimer
import t0.V_2

/**
 * The lock screen's "Разблокировать": checks the typed PIN unless a wait is running. The right PIN
 * ends the prompt; a wrong one empties the field and puts the refusal with the attempts left (or
 * the wait) into [message].
 */
class UnlockAction(
    private val scope: CoroutineScope,
    private val cache: SessionTimer,
    private val repository: SecurityRepository,
    private val pin: V_2<Any?>,
    private val message: V_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val typed = pin.value as String
            // The wait is checked first, so verifyPin is never called while a wait runs.
            if (cache.waitLeft() == 0L && repository.verifyPin(typed)) {
                // attempt(true) clears the failure count and sets lockPrompt to false, and that
                // removes the overlay.
                cache.attempt(true)
                message.value = null
                return@launch
            }
            // During a wait attempt is not called, so a PIN typed then neither counts as a failure
            // nor lengthens the wait; left is 0 and the wait message follows.
            val left = if (cache.waitLeft() == 0L) cache.attempt(false) else 0
            pin.value = ""
            message.value = if (left > 0) {
                CameraUiUtils.translateIfEnglish("Неверный PIN. Осталось попыток до задержки: ") + left
            } else {
                // Seconds are rounded up: 1500 ms left gives (1500 + 999) / 1000 = 2 s, and a wait
                // just started by the fifth failure shows 30 s.
                CameraUiUtils.translateIfEnglish("Неверный PIN. Слишком много попыток — подождите ") + (cache.waitLeft() + 999) / 1000 + " с"
            }
        }
    }
}
