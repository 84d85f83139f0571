// kotlinx.coroutines stand-in: scopes.ScopedCoroutine, the real kotlinx.coroutines.internal.ScopeCoroutine with its completion steps.
package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ScopedCoroutine<T> extends ScopeCoroutine<T> {
    public ScopedCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    public void resumeWithFailure(coroutines.Failure failure) {
        makeCompletingOnce$kotlinx_coroutines_core(failure);
    }

    public Object makeCompletingOnce(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }

    public void markCompleted() {
        afterCompletionUndispatched();
    }
}
