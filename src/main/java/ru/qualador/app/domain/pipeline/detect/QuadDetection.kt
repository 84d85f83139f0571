/*
 * Holds a detected document quad, its confidence and method label; found is true only when quad is
 * non-null.
 */
package ru.qualador.app.domain.pipeline.detect

import app.model.Quad

/** Результат детектирования четырёхугольника документа. */
data class QuadDetection(val quad: Quad?, val confidence: Float, val method: String) {
    val found: Boolean get() = quad != null
}
