/*
 * Aliases state.ScanStateProvider.stateLocal, so both names read the very same composition local
 * object.
 */
package locals;

import t0.Q0_2;

/**
 * The same composition local as state.ScanStateProvider.stateLocal, under the name the camera and
 * bounds screens read.
 */
public final class ScanStateProvider {
    public static final Q0_2 local = state.ScanStateProvider.stateLocal;
}
