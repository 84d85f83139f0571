/*
 * Only kind 10 yields a value: a function that reads SystemClock.elapsedRealtime on every call.
 * All other kinds return Unit.
 */
package providers

import android.os.SystemClock

/** Context-free container values by kind: 10 is the session clock (elapsed milliseconds); the others have no reader. */
class StaticProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 10) { { SystemClock.elapsedRealtime() } } else Unit
}
