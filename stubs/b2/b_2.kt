// DataStore's preferencesDataStore delegate (in the Android AAR, not served; b2.b_2 is its minified name): the real preferences store on filesDir/datastore/<name>.preferences_pb.
package b2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// DataStore allows one active instance per file, so instances are kept per file path.
private val stores = HashMap<String, DataStore<Preferences>>()

class b_2(private val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val file = File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
        return synchronized(stores) {
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }
    }

    fun a(context: Context, property: KProperty<*>): DataStore<Preferences> = getValue(context, property)
}
