// Kotlin stdlib stand-in: K2.i_2, kotlin.coroutines.CoroutineContext; get is t, plus is B.
package K2;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
    default g_2 t(CoroutineContext.Key key) {
        return (g_2) get(key);
    }

    default i_2 B(CoroutineContext context) {
        return (i_2) plus(context);
    }
}
