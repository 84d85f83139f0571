package security;

import android.os.SystemClock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The PIN auto-lock clock: the activity stores when it was paused, and raises lockPrompt when it comes
 * back after more than a minute.
 */
public class SessionTimer {
    public long lastPausedAt;
    public U2.a_2 clock = SystemClock::elapsedRealtime;
    public final MutableStateFlow<Boolean> lockPrompt = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** After the PIN is set, changed or removed: no pause is pending and no prompt is shown. */
    public void invalidate() {
        lastPausedAt = 0L;
        lockPrompt.setValue(Boolean.FALSE);
    }
}
