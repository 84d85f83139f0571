package ru.qualador.app.domain.pipeline

import app.model.GlareMask
import app.model.GrayFrame

/**
 * Adds a detailed fusion call. paperLevel defaults to 0.94, the same default GlareMasker.mask
 * uses.
 */
interface DetailedFrameFusion : FrameFusion {
    fun fuseDetailed(
        frame: GrayFrame,
        secondFrame: GrayFrame,
        glareMask: GlareMask,
        secondGlareMask: GlareMask,
        paperLevel: Float = 0.94f,
    ): FusionOutput
}
