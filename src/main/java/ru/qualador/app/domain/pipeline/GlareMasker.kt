package ru.qualador.app.domain.pipeline

import app.model.GlareMask
import app.model.GrayFrame

/**
 * Builds a GlareMask for one frame. breathingAmount defaults to 0.94 here too.
 */
interface GlareMasker {
    fun mask(frame: GrayFrame, breathingAmount: Float = 0.94f): GlareMask
}
