package security

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The key material and PIN hash, in filesDir/datastore/security.preferences_pb. */
val Context.securityDataStore: DataStore<Preferences> by preferencesDataStore("security")

/** The database key, encrypted under the keystore key (see util.buildPayload). */
val PREF_DB_KEY = stringPreferencesKey("db_key")
val PREF_PIN_SALT = stringPreferencesKey("pin_salt")
val PREF_PIN_HASH = stringPreferencesKey("pin_hash")
val PREF_PIN_ITERATIONS = intPreferencesKey("pin_iterations")
