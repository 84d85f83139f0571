// AndroidX lifecycle: ViewTreeLifecycleOwner, the lifecycle owner set on a view and looked up on it and its parents.
package androidx.lifecycle;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps owners in a static weak map rather than in a view tag as AndroidX does, so an owner set as
 * a tag directly is not found.
 */
public final class ViewTreeLifecycleOwner {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = OWNERS.get(v);
            if (owner != null) return owner;
        }
        return null;
    }

    public static void set(View view, Object owner) {
        OWNERS.put(view, owner);
    }
}
