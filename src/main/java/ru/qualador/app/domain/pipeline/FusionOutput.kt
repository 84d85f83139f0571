/*
 * Bundles the frame returned by fuseDetailed with two glare masks and two pixel counts.
 */
package ru.qualador.app.domain.pipeline

import app.model.GlareMask
import app.model.GrayFrame

data class FusionOutput(
    val frame: GrayFrame,
    val residualGlare: GlareMask,
    val inpaintedMask: GlareMask,
    val inpaintedPixels: Int,
    val unfilledPixels: Int,
)
