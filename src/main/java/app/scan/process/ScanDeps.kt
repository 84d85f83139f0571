/*
 * Holds the warper and the stores that scan processing needs. It warps colour frames with the
 * gray-only warper by splitting ARGB into three byte planes, warping each plane and repacking
 * them.
 */
package app.scan.process

import app.container.AppContainer
import app.data.dao.DocumentPageStore
import app.data.dao.SettingsRepository
import app.image.PageFileStore
import app.model.ColorFrame
import app.model.GrayFrame
import app.model.PixelPoint
import app.model.Quad
import ru.qualador.app.domain.pipeline.homography.HomographyPerspectiveWarper

/** What [processScan] works with: the perspective warper, the page files, the documents and the settings. */
class ScanDeps(
    val imaging: HomographyPerspectiveWarper,
    val files: PageFileStore,
    val pages: DocumentPageStore,
    val settings: SettingsRepository,
) {
    constructor(container: AppContainer) : this(HomographyPerspectiveWarper(), container.pageFileStore, container.documentStore, container.settings)

    /** Warps a colour frame channel by channel, as the gray page is warped. */
    fun warpColor(color: ColorFrame, quad: Quad, width: Int, height: Int): ColorFrame {
        // Channel c of 0, 1 and 2 gives shifts 16, 8 and 0, which pick the red, green and blue
        // bytes in that order.
        val channels = IntArray(3) { it }.map { c ->
            val shift = 16 - 8 * c
            // toByte keeps only the low eight bits, so 0xFF336699 with shift 8 yields 0x66, and
            // alpha is never copied.
            val plane = GrayFrame(ByteArray(color.argb.size) { i -> (color.argb[i] shr shift).toByte() }, color.width, color.height)
            imaging.warp(plane, quad, width, height).pixels
        }
        // Each warped plane must hold width * height bytes. Masking with 0xFF turns signed bytes
        // back to 0–255 before shifting, and alpha is forced to 0xFF.
        return ColorFrame(width, height, IntArray(width * height) { i ->
            (0xFF shl 24) or ((channels[0][i].toInt() and 0xFF) shl 16) or
                ((channels[1][i].toInt() and 0xFF) shl 8) or (channels[2][i].toInt() and 0xFF)
        })
    }

    companion object {
        /**
         * Chosen corners scaled about the quad's centre. The colour page is warped with the unscaled
         * corners and laid over the gray one, so the factor stays 1.
         */
        private const val CORNER_SCALE = 1f

        /**
         * With CORNER_SCALE at 1 the point comes back unchanged; for example, (10, 20) about (50,
         * 50) stays (10, 20).
         */
        fun scalePoint(p: PixelPoint, cx: Float, cy: Float): PixelPoint =
            PixelPoint(cx + (p.x - cx) * CORNER_SCALE, cy + (p.y - cy) * CORNER_SCALE)
    }
}
