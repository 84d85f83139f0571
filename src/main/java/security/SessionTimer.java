/*
 * The fields are public and written from outside: lastPausedAt by the activity, lockPrompt
 * observed by LockOverlay and cleared by invalidate and attempt, while failures and waitUntil
 * change only in attempt. clock can be replaced and defaults to SystemClock.elapsedRealtime, so
 * waits are counted in milliseconds since boot and do not move when the wall clock is changed.
 */
package security;

import android.os.SystemClock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The PIN auto-lock clock: the activity stores when it was paused, and raises lockPrompt when it comes
 * back after more than a minute. The prompt stands at start too (a PIN set is asked for at launch).
 */
public class SessionTimer {
    public long lastPausedAt;
    public U2.a_2 clock = SystemClock::elapsedRealtime;
    /**
     * The prompt starts as true, so a fresh process asks for the PIN when one is set.
     */
    public final MutableStateFlow<Boolean> lockPrompt = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /** Wrong PINs in a row at the lock screen, and the clock time until which no PIN is checked. */
    public int failures;
    public long waitUntil;

    /** After the PIN is set, changed or removed: no pause is pending and no prompt is shown. */
    public void invalidate() {
        lastPausedAt = 0L;
        lockPrompt.setValue(Boolean.FALSE);
    }

    /** Milliseconds the lock screen still makes the user wait before a PIN is checked again. */
    public long waitLeft() {
        // The result is 0 while no wait has been started (waitUntil 0) or once the wait has
        // passed.
        return Math.max(0L, waitUntil - ((Number) clock.a()).longValue());
    }

    /**
     * Counts a PIN tried at the lock screen. The right one ends the prompt; a wrong one returns the
     * attempts left before a wait, and the fifth wrong in a row starts a wait of 30 s, doubled by
     * each wrong PIN after it (0 is returned then).
     */
    public int attempt(boolean right) {
        if (right) {
            failures = 0;
            lockPrompt.setValue(Boolean.FALSE);
            return 5;
        }
        // failures is not reset when a wait ends, so every wrong PIN after the fifth starts a new
        // wait that is twice as long.
        failures++;
        if (failures < 5) {
            return 5 - failures;
        }
        // Failure 5 waits 30000 ms and failure 6 waits 60000 ms; the shift is capped at 10, so
        // from failure 15 on, each wait is 30000 × 1024 = 30720000 ms.
        waitUntil = ((Number) clock.a()).longValue() + (30000L << Math.min(failures - 5, 10));
        return 0;
    }
}
