/*
 * Runs a BlockingTask for the stored context by starting an n0 instance in UNDISPATCHED mode on a
 * context built from the scope's element under key K. It then returns what f3.x_2.u yields for a
 * BlockingWaiter over the job, or, once job.U() is true, the job's stored state. g is the entry
 * point: it copies the instance through l, which stores its first argument as scope, and then runs
 * o on the copy. o reads scope, so l must run before o.
 */
package app.blocking;

import f3.G_2;
import f3.W_2;
import f3.g0_2;
import f3.n0;

// Корутина, которая связывает блокирующий код с асинхронным (корулиновым) контекстом
public final class BlockingCoroutine extends M2.j_2 implements U2.e_2 {
    /**
     * Set only by l; o casts it to f3.v_2, so a null or foreign value fails inside o and leaves
     * through rethrow.
     */
    public Object scope;
    public final q2.h_2 context;

    public BlockingCoroutine(q2.h_2 context, K2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each call works on a fresh copy from l, so this instance's scope is never overwritten.
        return ((BlockingCoroutine) l((K2.d_2) obj2, (f3.v_2) obj)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine(this.context, continuation);
        blockingCoroutine.scope = obj;
        return blockingCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        try {
            // Выполняем блокирующую корутину
            L2.a_2 coroutineSingletons = L2.a_2.COROUTINE_SUSPENDED;
            V0.c_2.b0(obj);
            K2.i_2 scopeContext = ((f3.v_2) this.scope).o();
            K2.e_2 interceptorKey = K2.e_2.K;
            K2.g_2 contextElement = scopeContext.t(interceptorKey);
            // Получаем диспетчер текущего контекста
            V2.k_2.b(contextElement);
            K2.f_2 interceptor = (K2.f_2) contextElement;
            f3.n_2 job = f3.x_2.a();
            f3.w undispatched = f3.w.UNDISPATCHED;
            BlockingTask task = new BlockingTask(job, this.context, null);
            K2.i_2 newContext = f3.x_2.h(K2.j_2.K, interceptor, true);
            m3.e_2 defaultDispatcher = G_2.a;
            // G_2.a is added only when the built context is not G_2.a itself and has no element
            // under key K; otherwise the built context is used unchanged.
            K2.i_2 launchContext = newContext != defaultDispatcher && newContext.t(interceptorKey) == null ? newContext.B(defaultDispatcher) : newContext;
            f3.w defaultStart = f3.w.DEFAULT;
            f3.a_2 coroutine = new n0(launchContext, true);
            coroutine.l0(undispatched, coroutine, task);
            // При прерывании потока повторяем блокирующее ожидание, пока задача не завершится
            while (!job.U()) {
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // An InterruptedException from this wait is swallowed and job.U() is checked
                    // again, so the loop ends only by returning, by another exception, or when
                    // job.U() becomes true.
                    return f3.x_2.u(interceptor, new BlockingWaiter(null, job));
                } catch (InterruptedException e) {
                }
            }
            // Reached only when job.U() was already true; a W_2 state is rejected, a p_2 state has
            // its stored throwable a thrown, and any other state goes through f3.x_2.x.
            Object state = g0_2.K.get(job);
            if (state instanceof W_2) {
                throw new IllegalStateException("This job has not completed yet");
            }
            if (state instanceof f3.p_2) {
                throw ((f3.p_2) state).a;
            }
            return f3.x_2.x(state);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Пробрасывает исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
