// AndroidX lifecycle-viewmodel-compose: LocalViewModelStoreOwner under a descriptive name (current = the provided owner or null).
package owners;

public final class ViewModelLocals {
    public static final runtime.ProvidableLocal local = new runtime.ProvidableLocal(() -> null);

    /**
     * Gives null when no owner is provided, while the library falls back to the view tree's owner.
     */
    public static androidx.lifecycle.g0_2 current(runtime.Composer composer) {
        return (androidx.lifecycle.g0_2) composer.consume(local);
    }
}
