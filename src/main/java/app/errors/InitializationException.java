/*
 * Unchecked exception that AppInitializer raises when component discovery or creation fails, with
 * constructors for a message, a cause, both, or neither.
 */
package app.errors;

public final class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message.toString());
    }

    public InitializationException() {
    }

    public InitializationException(String message, int i) {
        super(message);
    }

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
