// kotlinx.coroutines stand-in: f3.G_2, kotlinx.coroutines.Dispatchers; a is the real Default.
package f3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private G_2() {
    }
}
