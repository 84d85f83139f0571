// kotlinx.coroutines stand-in: f3.s_2, kotlinx.coroutines.Job.Key under the K2.h_2 key name.
package f3;

public final class s_2 {
    /**
     * A new key object, not kotlinx's Job.Key.
     */
    public static final K2.h_2 L = new K2.h_2() {
    };

    private s_2() {
    }
}
