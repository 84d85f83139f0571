// Compose runtime / lifecycle-compose: collectAsState under a descriptive name; the flow is collected in the composition's scope.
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
}
