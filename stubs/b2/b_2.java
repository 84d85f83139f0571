// DataStore's preferencesDataStore delegate (minified name): the real delegate, read as a(context, property).
package b2;

import android.content.Context;
import androidx.datastore.core.DataStore;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class b_2 {
    private final ReadOnlyProperty<Context, DataStore> delegate;

    public b_2(ReadOnlyProperty delegate) {
        this.delegate = delegate;
    }

    public DataStore a(Context context, KProperty property) {
        return delegate.getValue(context, property);
    }
}
