package ru.qualador.app.domain.pipeline

import app.model.GlareMask
import app.model.GrayFrame

/**
 * Builds a GlareMask for one frame. glareThresholdFraction defaults to 0.94 here too.
 */
interface GlareMasker {
    fun mask(frame: GrayFrame, glareThresholdFraction: Float = 0.94f): GlareMask
}
