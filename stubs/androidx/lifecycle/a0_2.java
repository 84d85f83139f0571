// AndroidX lifecycle-viewmodel: ViewModel under its minified name.
package androidx.lifecycle;

/**
 * Empty, unlike ViewModel, which has onCleared and closeables.
 */
public abstract class a0_2 {
}
