// kotlinx.coroutines stand-in: coroutines.CancellableWaiter, the real kotlinx.coroutines.CancellableContinuationImpl (resume mode first).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableWaiter<T> extends CancellableContinuationImpl<T> {
    public CancellableWaiter(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
