// kotlinx.coroutines stand-in: f3.n0, kotlinx.coroutines.StandaloneCoroutine (package-private there): an AbstractCoroutine that reports its failure.
package f3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class n0 extends a_2 {
    public n0(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
