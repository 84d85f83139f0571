// kotlinx.coroutines stand-in: coroutines.ScopeTimeout, kotlinx.coroutines.TimeoutCancellationException (final there) with its coroutine.
package coroutines;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ScopeTimeout extends CancellationException {
    public final transient Job coroutine;

    public ScopeTimeout(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
