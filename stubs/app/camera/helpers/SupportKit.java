// AndroidX stand-ins used by CameraUiUtils: collectAsState (Compose runtime) and CallbackToFutureAdapter.getFuture (concurrent-futures).
package app.camera.helpers;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SupportKit {
    private SupportKit() {
    }

    @SuppressWarnings("unchecked")
    public static runtime.MutableValue collectState(Object flow, Object initial, runtime.Composer composer) {
        androidx.compose.runtime.State<Object> state = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.Flow<Object>) flow, initial, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
        composer.sync();
        return new renderer.State(state);
    }

    /** The camera provider's initialization future: the stand-in runtime needs no work, so it is complete at once. */
    public static listenable.PendingFuture futureOf(tasks.InitTask task) {
        listenable.PendingFuture future = new listenable.PendingFuture();
        future.complete(task.runtime, null);
        return future;
    }
}
