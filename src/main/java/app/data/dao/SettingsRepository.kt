/*
 * Turns stored preferences into a CorrectionData by filling in defaults and clamping ranges. The
 * settings are exposed as a flow that falls back to empty preferences when reading fails, so every
 * default applies. Writes go through a caller's lambda on the mutable preferences.
 */
package app.data.dao

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import app.model.ExportFormat
import app.model.ScanMode
import app.prefs.PreferencesEditor
import app.prefs.emptyPreferences
import app.settings.CorrectionData
import app.storage.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SettingsRepository(
    val context: Context
) {
    val settings: Flow<CorrectionData> = context.dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { buildRenderSettings(it) }

    fun buildRenderSettings(prefs: PreferencesEditor): CorrectionData {
        val glareThreshold = prefs[PreferenceKeys.glareThresholdKey] ?: 0.94f
        val brightnessDelta = prefs[PreferenceKeys.pageBalanceKey] ?: 10
        val defaultMode = ScanMode.fromValue(prefs[PreferenceKeys.defaultModeKey])
        val autoCropEnabled = prefs[PreferenceKeys.autoCropKey] ?: true
        val lifetimeUnlocked = prefs[PreferenceKeys.lifetimeUnlockedKey] ?: false
        // NaN glare falls back to 0.94, and other values clamp to 0.6..0.99, so 1.2 becomes 0.99.
        // brightnessDelta clamps to 0..100000, and a missing or unknown export key picks PDF.
        return CorrectionData(
            defaultMode = defaultMode,
            autoCrop = autoCropEnabled,
            glareThreshold = if (!glareThreshold.isNaN()) glareThreshold.coerceIn(0.6f, 0.99f) else 0.94f,
            exportFormat = ExportFormat.entries.firstOrNull { it.key == prefs[PreferenceKeys.exportFormatKey] } ?: ExportFormat.PDF,
            brightnessDelta = brightnessDelta.coerceIn(0, 100_000),
            lifetimeUnlocked = lifetimeUnlocked
        )
    }

    suspend fun loadSettings(): CorrectionData? {
        var result: CorrectionData? = null
        // The settings are read inside an edit call and captured in a local variable, so result
        // stays null if the block never runs.
        context.dataStore.edit { prefs -> result = buildRenderSettings(prefs) }
        return result
    }

    suspend fun applySettingsChange(change: (MutablePreferences) -> Any?) {
        context.dataStore.edit { change(it) }
    }
}
