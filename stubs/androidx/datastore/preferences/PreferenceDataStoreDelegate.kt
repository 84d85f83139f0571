// DataStore's preferencesDataStore (in the Android AAR, not served): the delegate b2.b_2.
package androidx.datastore.preferences

/**
 * Takes only the name, without the corruption handler, migrations and scope that the real
 * preferencesDataStore accepts.
 */
fun preferencesDataStore(name: String): b2.b_2 = b2.b_2(name)
