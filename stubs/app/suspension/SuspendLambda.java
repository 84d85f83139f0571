// Kotlin stdlib stand-in: app.suspension.SuspendLambda, kotlin.coroutines.jvm.internal.SuspendLambda under a descriptive name.
package app.suspension;

public abstract class SuspendLambda extends M2.j_2 {
    public SuspendLambda(int arity, app.continuations.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public K2.d_2 l(K2.d_2 completion, Object value) {
        return (K2.d_2) create((app.continuations.Continuation) completion, value);
    }

    /**
     * Takes completion before value, the reverse of Kotlin's create(value, completion).
     */
    public app.continuations.Continuation create(app.continuations.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }
}
