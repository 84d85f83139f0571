// Kotlin stdlib stand-in: M2.h_2, kotlin.coroutines.jvm.internal.RestrictedContinuationImpl, run by the real one; invokeSuspend is o.
package M2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class h_2 extends RestrictedContinuationImpl implements Bridge.Names<Object> {
    public h_2(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
