// kotlinx.coroutines stand-in: f3.g0_2, kotlinx.coroutines.JobSupport: K and L read a job's state and parent handle.
package f3;

import kotlinx.coroutines.JobSupport;

public final class g0_2 {
    public static final Field K = new Field(true);
    public static final Field L = new Field(false);

    private g0_2() {
    }

    /** A read of JobSupport's _state (K) or _parentHandle (L), as the field updaters give it. */
    public static final class Field {
        private final boolean state;

        Field(boolean state) {
            this.state = state;
        }

        public Object get(Object job) {
            if (!(job instanceof JobSupport)) {
                // Gives null for any other object, where a real field updater would throw
                // ClassCastException.
                return null;
            }
            return state ? ((JobSupport) job).getState$kotlinx_coroutines_core() : ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
    }
}
