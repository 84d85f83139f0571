// Compose UI: LocalConfiguration (a) and LocalContext (b), provided by the ComposeView.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final t0.Q0_2 a = new t0.Q0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final t0.Q0_2 b = new t0.Q0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
