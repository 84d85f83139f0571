// Kotlin stdlib stand-in: K2.e_2, the key kotlin.coroutines.ContinuationInterceptor.Key; K2.i_2.t looks the real key up for it.
package K2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e_2 implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final e_2 K = new e_2();

    private e_2() {
    }
}
