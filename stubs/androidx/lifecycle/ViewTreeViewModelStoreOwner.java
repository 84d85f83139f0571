// AndroidX lifecycle: ViewTreeViewModelStoreOwner.get, a view's or its parents' tag.
package androidx.lifecycle;

import android.view.View;

/**
 * Reads the app's R id rather than the library's, and has no set method.
 */
public final class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(ru.qualador.app.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
