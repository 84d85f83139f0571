// Compose runtime: rememberComposableLambda under a descriptive name.
package app.compose;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static B0.f_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return B0.m_2.d(key, block, composer);
    }
}
