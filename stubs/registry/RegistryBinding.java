// AndroidX navigation-compose: the weak reference from BackStackEntryIdViewModel to its SaveableStateHolder.
package registry;

public final class RegistryBinding extends java.lang.ref.WeakReference<state.PreviewUpdate> {
    public RegistryBinding(state.PreviewUpdate holder) {
        super(holder);
    }
}
