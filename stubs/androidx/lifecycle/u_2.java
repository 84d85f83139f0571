// AndroidX lifecycle: LifecycleOwner under its minified name, a real androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
