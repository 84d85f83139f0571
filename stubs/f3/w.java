// kotlinx.coroutines stand-in: f3.w, the start modes of kotlinx.coroutines.CoroutineStart.
package f3;

public final class w {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
    public static final kotlinx.coroutines.CoroutineStart DEFAULT = kotlinx.coroutines.CoroutineStart.DEFAULT;

    private w() {
    }
}
