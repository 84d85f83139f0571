// AndroidX lifecycle-runtime-compose: LocalLifecycleOwner under a descriptive name.
package lifecycle;

public final class LifecycleLocals {
    public static final runtime.ProvidableLocal owner = new runtime.ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
