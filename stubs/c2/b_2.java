// DataStore MutablePreferences (minified name): the real preferences of an edit, c = get, d = remove, e = set.
package c2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    private final Preferences preferences;

    public b_2(Preferences preferences) {
        this.preferences = preferences;
    }

    public Object c(d_2 key) {
        return preferences.get(key.key);
    }

    public void d(d_2 key) {
        ((MutablePreferences) preferences).remove(key.key);
    }

    public void e(d_2 key, Object value) {
        ((MutablePreferences) preferences).set(key.key, value);
    }
}
