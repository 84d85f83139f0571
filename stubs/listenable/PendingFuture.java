// Guava stand-in: ListenableFuture, settable, with listeners run on their executors once it completes.
package listenable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class PendingFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public void complete(Object value, Throwable error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return;
            done = true;
            this.value = value;
            this.error = error;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : run) listener.run();
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public synchronized Object get() throws ExecutionException {
        // Throws when not yet done, where Future.get would block until completion.
        if (!done) throw new IllegalStateException("not done");
        if (error != null) throw new ExecutionException(error);
        return value;
    }
}
