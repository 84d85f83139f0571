// AndroidX savedstate-compose: LocalSavedStateRegistryOwner under a descriptive name.
package savedstate;

public final class SavedStateLocals {
    public static final runtime.ProvidableLocal local = new runtime.ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    });
}
