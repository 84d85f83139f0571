// kotlinx.coroutines stand-in: m3.d_2, kotlinx.coroutines.scheduling.DefaultIoScheduler; M is the real Dispatchers.IO.
package m3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher M = Dispatchers.getIO();

    private d_2() {
    }
}
