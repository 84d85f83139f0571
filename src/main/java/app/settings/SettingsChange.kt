/*
 * Expresses each settings write as a function over MutablePreferences, so one write can be passed
 * to a preferences edit and touches only its own key.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.data.dao.PreferenceKeys
import app.model.ExportFormat
import app.model.ScanMode

/** A settings write applied inside one preferences edit; each case writes its own key only. */
sealed class SettingsChange : (MutablePreferences) -> Unit {
    /** The default scan mode, stored as its key. */
    class SaveDefaultMode(private val mode: ScanMode) : SettingsChange() {
        override fun invoke(prefs: MutablePreferences) {
            // Stores the enum's key string and replaces any earlier value; the other keys in prefs
            // stay as they were.
            prefs[PreferenceKeys.defaultModeKey] = mode.key
        }
    }

    /** The default export format, stored as its key. */
    class SaveExportFormat(private val format: ExportFormat) : SettingsChange() {
        override fun invoke(prefs: MutablePreferences) {
            prefs[PreferenceKeys.exportFormatKey] = format.key
        }
    }
}
