// Guava stand-in: Futures.withTimeout, the input's outcome or a TimeoutException after the delay.
package futures;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimeoutFuture extends listenable.PendingFuture {
    public TimeoutFuture(listenable.PendingFuture input, util.DelayScheduler scheduler, long millis) {
        // On timeout the input is left running, while Guava's withTimeout cancels it.
        scheduler.schedule(() -> complete(null, new TimeoutException("Future timed out")), millis, TimeUnit.MILLISECONDS);
        input.addListener(() -> {
            try {
                complete(input.get(), null);
            } catch (Exception e) {
                complete(null, e.getCause());
            }
        }, util.DirectExecutor.INSTANCE);
    }
}
