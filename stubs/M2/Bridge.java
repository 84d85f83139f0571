// Kotlin coroutine glue: gives the continuations and scopes of kotlinx the tree's stand-in names before tree code casts them.
package M2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Bridge {
    private Bridge() {
    }

    /** A real continuation as one that carries every continuation name of the tree; others as they are. */
    public static Object cont(Object value) {
        // Wraps in a new object on each call, so the result is never the continuation that was
        // passed in.
        return value instanceof Continuation && !(value instanceof K2.d_2) ? new Cont((Continuation) value) : value;
    }

    /** A real coroutine scope as one that carries every scope name of the tree; others as they are. */
    public static Object scope(Object value) {
        return value instanceof CoroutineScope && !(value instanceof f3.v_2) ? new Scope((CoroutineScope) value) : value;
    }

    /** A real coroutine context as a K2.i_2. */
    public static K2.i_2 context(CoroutineContext context) {
        return context instanceof K2.i_2 ? (K2.i_2) context : new Context(context);
    }

    /** Every continuation name of the tree, carried by each continuation made here or by the base classes. */
    public interface Names<T> extends K2.d_2<T>, K2.Continuation<T>, app.continuations.Continuation<T>,
            app.suspension.SuspendContinuation<T> {
    }

    static final class Cont implements Names<Object> {
        private final Continuation<Object> delegate;

        Cont(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    static final class Scope implements f3.v_2, f3.CoroutineScope, coroutines.LaunchScope, app.coroutines.CameraController {
        private final CoroutineScope delegate;

        Scope(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }

    static final class Context implements K2.i_2 {
        private final CoroutineContext delegate;

        Context(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }
    }
}
