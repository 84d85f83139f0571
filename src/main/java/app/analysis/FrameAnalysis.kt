package app.analysis

/**
 * Live glare of one analysis frame: a [width] x [height] grid of cells (row-major [mask], true = glare),
 * the share of glare cells, the frame's rotation and size, and the share of clipped (saturated) pixels.
 */
class FrameAnalysis(
    val mask: BooleanArray,
    val width: Int,
    val height: Int,
    val glare: Float,
    val rotation: Int,
    val analysisWidth: Int,
    val analysisHeight: Int,
    val saturation: Float,
)
