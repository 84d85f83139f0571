// kotlinx.coroutines stand-in: coroutines.Failure, kotlinx.coroutines.CompletedExceptionally with its cause also as error.
package coroutines;

public class Failure extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable error;

    public Failure(Throwable cause, boolean handled) {
        super(cause, handled);
        this.error = cause;
    }
}
