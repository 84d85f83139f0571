// AndroidX savedstate: ViewTreeSavedStateRegistryOwner.get, a view's or its parents' tag.
package androidx.savedstate;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            // Reads the app's R id rather than the library's, and has no set method.
            Object owner = ((android.view.View) v).getTag(ru.qualador.app.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
