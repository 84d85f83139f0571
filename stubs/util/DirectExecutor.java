// Guava/CameraX stand-in: the direct executor, running each task on the calling thread.
package util;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
