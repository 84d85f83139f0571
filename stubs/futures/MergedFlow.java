// Guava stand-in: Futures.allAsList (allMustSucceed) / successfulAsList, the list of the futures' values once all are done.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class MergedFlow extends listenable.PendingFuture {
    public MergedFlow(List<listenable.PendingFuture> futures, boolean allMustSucceed, Executor executor) {
        Object[] values = new Object[futures.size()];
        int[] left = {futures.size()};
        if (left[0] == 0) complete(new ArrayList<>(), null);
        for (int i = 0; i < values.length; i++) {
            int index = i;
            listenable.PendingFuture future = futures.get(i);
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                } catch (Exception e) {
                    if (allMustSucceed) complete(null, e.getCause());
                }
                synchronized (values) {
                    if (--left[0] == 0) complete(new ArrayList<>(java.util.Arrays.asList(values)), null);
                }
            }, executor);
        }
    }
}
