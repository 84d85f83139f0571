// Kotlin stdlib stand-in: M2.SuspendLambda, kotlin.coroutines.jvm.internal.SuspendLambda under a descriptive name; invokeSuspend may be o.
package M2;

public abstract class SuspendLambda extends j_2 {
    public SuspendLambda(int arity, K2.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public K2.d_2 l(K2.d_2 completion, Object value) {
        return (K2.d_2) l((K2.Continuation) completion, value);
    }

    public K2.Continuation l(K2.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }
}
