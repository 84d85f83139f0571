// Compose foundation: LazyListScope, the receiver of a LazyColumn's content; the stand-in collects the items and composes them all.
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
    final List<Object[]> items = new ArrayList<>();

    /** count items; key(index) gives each a key (may be null); itemContent is called with (item scope, index, composer, changed). */
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) items.add(new Object[]{key == null ? i : key.invoke(i), i, itemContent});
    }

    /** Composes the collected items, each in a group keyed by its key. */
    public void compose(Object composer) {
        runtime.Composer c = (runtime.Composer) composer;
        for (Object[] item : items) {
            c.real.startMovableGroup(-5, item[0]);
            c.sync();
            renderer.Fn.call(item[2], this, item[1], c, 0);
            c.real.endMovableGroup();
            c.sync();
        }
    }
}
