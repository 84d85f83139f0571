// Guava stand-in: Futures.transformAsync(input, function, executor).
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
                out.complete(null, e.getCause() != null ? e.getCause() : e);
            }
        }, executor);
        return out;
    }
}
