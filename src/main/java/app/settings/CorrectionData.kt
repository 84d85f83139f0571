package app.settings

import app.model.ExportFormat
import app.model.ScanMode

/** A snapshot of the settings; [brightnessDelta] holds the page balance. */
data class CorrectionData(
    @JvmField val defaultMode: ScanMode,
    @JvmField val autoCrop: Boolean,
    @JvmField val glareThreshold: Float,
    @JvmField val exportFormat: ExportFormat,
    @JvmField val brightnessDelta: Int,
    @JvmField val lifetimeUnlocked: Boolean
)
