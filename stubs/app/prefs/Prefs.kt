// DataStore preferences (androidx.datastore.preferences.core) under the names the settings code uses.
package app.prefs

import androidx.datastore.preferences.core.Preferences

typealias PreferencesEditor = Preferences

fun emptyPreferences(): Preferences = androidx.datastore.preferences.core.emptyPreferences()
