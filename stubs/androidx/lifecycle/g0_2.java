// AndroidX lifecycle-viewmodel: ViewModelStoreOwner under its minified name (d = getViewModelStore).
package androidx.lifecycle;

public interface g0_2 {
    f0_2 d();
}
