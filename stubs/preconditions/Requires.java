// Compose InlineClassHelper: throwIllegalArgumentException under a descriptive name.
package preconditions;

public final class Requires {
    private Requires() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
