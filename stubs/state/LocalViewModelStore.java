// Compose runtime-saveable: LocalSaveableStateRegistry under a descriptive name (none unless provided).
package state;

public final class LocalViewModelStore {
    public static final runtime.ProvidableLocal local = new runtime.ProvidableLocal(() -> null);
}
