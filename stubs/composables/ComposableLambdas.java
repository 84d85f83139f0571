// Compose runtime: rememberComposableLambda under a descriptive name.
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock lambda(int key, Object block, runtime.Composer composer) {
        return B0.m_2.d(key, block, composer);
    }
}
