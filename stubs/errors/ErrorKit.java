// Compose InlineClassHelper: throwIllegalStateException under a descriptive name.
package errors;

public final class ErrorKit {
    private ErrorKit() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
