// Kotlin stdlib stand-in: L2.a_2, kotlin.coroutines.intrinsics.CoroutineSingletons; only kept in locals, where the tree compares with the library the real marker is used.
package L2;

public final class a_2 {
    /**
     * A separate object, never identical to kotlin's real suspension marker.
     */
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }
}
