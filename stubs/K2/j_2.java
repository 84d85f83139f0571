// Kotlin stdlib stand-in: K2.j_2, kotlin.coroutines.EmptyCoroutineContext; K is the real INSTANCE.
package K2;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final EmptyCoroutineContext K = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
