// Kotlin stdlib stand-in: app.coroutine.CoroutineSingletons, kotlin.coroutines.intrinsics.CoroutineSingletons; only kept in locals, where the tree compares with the library the real marker is used.
package app.coroutine;

public final class CoroutineSingletons {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = new CoroutineSingletons();

    private CoroutineSingletons() {
    }
}
