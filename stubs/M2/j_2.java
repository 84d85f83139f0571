// Kotlin stdlib stand-in: M2.j_2, kotlin.coroutines.jvm.internal.SuspendLambda: a real ContinuationImpl (SuspendLambda's kotlin.Function<Object> clashes with the raw
// function interfaces the tree implements); invokeSuspend is o, create is l(completion, value).
package M2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class j_2 extends ContinuationImpl implements Bridge.Names<Object> {
    /**
     * arity is ignored, whereas the real SuspendLambda keeps it.
     */
    public j_2(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    public K2.d_2 l(K2.d_2 completion, Object value) {
        return (K2.d_2) l((Continuation) completion, value);
    }

    public Continuation l(Continuation completion, Object value) {
        return l((K2.d_2) Bridge.cont(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) l((K2.d_2) Bridge.cont(completion), Bridge.scope(value));
    }
}
