// kotlinx.coroutines stand-in: coroutines.CoroutineException, kotlinx.coroutines.DispatchException (final there) with its cause as wrapped.
package coroutines;

public final class CoroutineException extends Exception {
    public final Throwable wrapped;

    public CoroutineException(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
