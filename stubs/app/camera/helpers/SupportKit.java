// AndroidX stand-ins used by CameraUiUtils: collectAsState (Compose runtime), CallbackToFutureAdapter.getFuture (concurrent-futures),
// rememberLauncherForActivityResult with the picker's contract (activity-compose) and HandlerCompat.createAsync (core).
package app.camera.helpers;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SupportKit {
    /** ActivityResultContracts.OpenMultipleDocuments: the photo picker's contract. */
    public static final contracts.ResultContract OPEN_IMAGES = new contracts.ResultContract(2);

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

    /** A resolver that completes itself: the future is the resolver. */
    public static listenable.PendingFuture futureOf(listenable.PendingFuture resolver) {
        return resolver;
    }

    public static activity.HostActivity rememberLauncher(Object contract, Object onResult, runtime.Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object launcher = composer.rememberedValue();
        if (launcher == t0.k_2.a) {
            // The contract is fixed at the first call and later ones are ignored, while onResult
            // is refreshed each time; the AndroidX launcher tracks both.
            launcher = new activity.HostActivity(context, contract);
            composer.updateRememberedValue(launcher);
        }
        ((activity.HostActivity) launcher).onResult = onResult;
        return (activity.HostActivity) launcher;
    }

    public static android.os.Handler createAsyncHandler(android.os.Looper looper) {
        // Calls Handler.createAsync directly, without HandlerCompat's fallback for levels below
        // 28.
        return android.os.Handler.createAsync(looper);
    }
}
