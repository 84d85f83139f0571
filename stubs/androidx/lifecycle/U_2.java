// AndroidX lifecycle: ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner lookups on a view and its parents.
package androidx.lifecycle;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class U_2 {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    public static Object d(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = OWNERS.get(v);
            if (owner != null) return owner;
        }
        return null;
    }

    public static Object e(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(ru.qualador.app.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }

    public static void g(View view, Object owner) {
        OWNERS.put(view, owner);
    }
}
