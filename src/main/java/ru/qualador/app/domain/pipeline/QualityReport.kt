/*
 * Bundles glare percentage, sharpness, alignment offset, a verdict flag and a message.
 */
package ru.qualador.app.domain.pipeline

data class QualityReport(
    val glarePercent: Int,
    val sharpness: Float,
    val alignmentPx: Float,
    val good: Boolean,
    val message: String,
)
