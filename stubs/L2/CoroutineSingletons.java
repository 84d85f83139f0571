// Kotlin stdlib stand-in: L2.CoroutineSingletons, kotlin.coroutines.intrinsics.CoroutineSingletons; only kept in locals, where the tree compares with the library the real marker is used.
package L2;

public final class CoroutineSingletons {
    /**
     * A separate object, never identical to kotlin's real suspension marker.
     */
    public static final CoroutineSingletons COROUTINE_SUSPENDED = new CoroutineSingletons();

    private CoroutineSingletons() {
    }
}
