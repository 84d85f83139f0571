/*
 * The default factory passed to Q0_2 only throws IllegalStateException, so a read with no provided
 * value fails at once instead of returning a value.
 */
package state;

import t0.Q0_2;

/**
 * The composition local that carries the AppContainer from MainActivity down to every screen.
 * Reading it where MainActivity did not provide it is a programming error.
 */
public final class ScanStateProvider {
    public static final Q0_2 stateLocal = new Q0_2(() -> {
        throw new IllegalStateException("AppContainer не предоставлен в композиции");
    });
}
