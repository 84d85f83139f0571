// Kotlin stdlib stand-in: intrinsics.SuspendMarker, kotlin.coroutines.intrinsics.CoroutineSingletons; only kept in locals, where the tree compares with the library the real marker is used.
package intrinsics;

public final class SuspendMarker {
    public static final SuspendMarker COROUTINE_SUSPENDED = new SuspendMarker();

    private SuspendMarker() {
    }
}
