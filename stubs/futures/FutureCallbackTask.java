// kotlinx-coroutines-guava stand-in: ListenableFuture.await's listener (kind 2), resuming the waiting continuation with the future's outcome.
package futures;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackTask implements Runnable {
    private final coroutines.CancellableWaiter waiter;
    private final listenable.PendingFuture future;

    public FutureCallbackTask(int kind, coroutines.CancellableWaiter waiter, listenable.PendingFuture future) {
        this.waiter = waiter;
        this.future = future;
    }

    @Override
    public void run() {
        Object result;
        try {
            // A cancelled future is not handled here, while kotlinx-coroutines-guava cancels the
            // waiting continuation.
            result = future.get();
        } catch (ExecutionException e) {
            result = kotlin.ResultKt.createFailure(e.getCause());
        }
        waiter.resumeWith(result);
    }
}
