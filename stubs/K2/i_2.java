// Kotlin stdlib stand-in: K2.i_2, kotlin.coroutines.CoroutineContext; get is t, plus is B.
package K2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
    default g_2 t(CoroutineContext.Key key) {
        return (g_2) get(key == e_2.K ? ContinuationInterceptor.Key : key);
    }

    default i_2 B(CoroutineContext context) {
        return M2.Bridge.context(plus(context));
    }
}
