// Guava stand-in: Futures.transformAsync(input, function, executor) and Futures.immediateFuture(value).
package futures;

import java.util.concurrent.Executor;

public final class DeferredItem {
    public static ChainFuture transform(listenable.PendingFuture input, common.ServiceLocator function, Executor executor) {
        ChainFuture out = new ChainFuture();
        input.addListener(() -> {
            try {
                listenable.PendingFuture next = function.apply(input.get());
                next.addListener(() -> {
                    try {
                        out.complete(next.get(), null);
                    } catch (Exception e) {
                        out.complete(null, e.getCause() != null ? e.getCause() : e);
                    }
                }, executor);
            } catch (Exception e) {
                // Takes the cause of any exception, even one thrown by function itself, which
                // Guava would keep whole.
                out.complete(null, e.getCause() != null ? e.getCause() : e);
            }
        }, executor);
        return out;
    }

    public static listenable.PendingFuture immediate(Object value) {
        listenable.PendingFuture out = new listenable.PendingFuture();
        out.complete(value, null);
        return out;
    }
}
