// Material3 stand-in (renderer): SnackbarHostState; the message shown stays until the next one or until its snackbar is tapped.
package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class SnackbarHostState {
    private final MutableState<String> message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** Shows message at once (the real one suspends until the snackbar goes). */
    public final void showSnackbar(String text) {
        message.setValue(text);
    }

    /** SnackbarHost: a Snackbar node with the current message; tapping it dismisses it. */
    public final void show(runtime.Composer composer) {
        String text = message.getValue();
        composer.startReplaceGroup(text == null ? 0 : 1);
        if (text != null) {
            renderer.Ui.node(composer, "Snackbar", null, text, (kotlin.jvm.functions.Function0<Object>) () -> {
                message.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, null, null, null, null, null);
        }
        composer.end(false);
    }
}
