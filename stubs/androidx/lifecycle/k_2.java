// AndroidX lifecycle-viewmodel: HasDefaultViewModelProviderFactory under its minified name (a = getDefaultViewModelCreationExtras).
package androidx.lifecycle;

/**
 * Has only the creation extras, not the default factory that the real interface also gives.
 */
public interface k_2 {
    viewmodel.Extras a();
}
