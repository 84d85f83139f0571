/*
 * Declares the security DataStore on Context, its preference keys, and a coroutine context element
 * that carries a Context into store work. RemovePinTask takes no constructor arguments; it finds
 * its Context through SecurityStoreOf in the coroutine context. So it must run in a context built
 * by securityCoroutineContext, or one that otherwise holds SecurityStoreOf; otherwise the !!
 * throws NullPointerException.
 */
package security

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The key material and PIN hash, in filesDir/datastore/security.preferences_pb. */
val Context.securityDataStore: DataStore<Preferences> by preferencesDataStore("security")

/** The database key, encrypted under the keystore key (see util.buildPayload). */
val PREF_DB_KEY = stringPreferencesKey("db_key")
/**
 * The salt and the hash are strings and the iteration count is an int; RemovePinTask removes all
 * three together.
 */
val PREF_PIN_SALT = stringPreferencesKey("pin_salt")
val PREF_PIN_HASH = stringPreferencesKey("pin_hash")
val PREF_PIN_ITERATIONS = intPreferencesKey("pin_iterations")

/** The context that security store work runs in: the IO threads, and the app context whose store it edits. */
fun securityCoroutineContext(context: Context): CoroutineContext = Dispatchers.IO + SecurityStoreOf(context)

/** The app context of a security store job, carried in its coroutine context. */
class SecurityStoreOf(val context: Context) : AbstractCoroutineContextElement(SecurityStoreOf) {
    // The companion object is the element's key, so coroutineContext[SecurityStoreOf] finds the
    // element.
    companion object Key : CoroutineContext.Key<SecurityStoreOf>
}

/** Removes the PIN (hash, salt, iterations) from the security store of the context it runs in. */
class RemovePinTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All three removals happen inside one edit block; a key that is already absent is simply
        // not there to remove.
        scope.coroutineContext[SecurityStoreOf]!!.context.securityDataStore.edit {
            it.remove(PREF_PIN_HASH)
            it.remove(PREF_PIN_SALT)
            it.remove(PREF_PIN_ITERATIONS)
        }
    }
}
