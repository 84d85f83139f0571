// UI stand-in (renderer): the LazyListScope LazyColumn's content fills; as a content it composes every item in order.
package renderer;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class LazyList implements androidx.compose.foundation.lazy.LazyListScope, androidx.compose.foundation.lazy.LazyItemScope,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final List<Object[]> runs = new ArrayList<>();

    /**
     * Key and contentType are dropped: unlike LazyColumn, every item composes, keyed only by
     * position.
     */
    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        runs.add(new Object[] {count, itemContent});
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        int n = 0;
        for (Object[] run : runs) {
            for (int i = 0; i < (Integer) run[0]; i++) {
                c.startReplaceGroup(n++);
                Fn.call(run[1], this, i, c, 0);
                c.sync();
                c.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
