package app.scan.process

import app.model.ColorFrame
import app.model.GlareMask
import app.model.GrayFrame
import app.model.ScanConfig

/**
 * One scan handed from the camera or an import to the bounds screen and [processScan]: two gray frames
 * (and an optional third), their colour frames, the settings, a fresh session tag, the second frame's
 * gain and unreliable-alignment mask (imports only), and the document to append to (null: a new one).
 */
class ScanInput(
    val source: ScanSource,
    val frame: GrayFrame,
    val secondFrame: GrayFrame,
    val colorFirst: ColorFrame?,
    val colorSecond: ColorFrame?,
    val thirdFrame: GrayFrame?,
    val colorThird: ColorFrame?,
    val config: ScanConfig,
    val sessionTag: String,
    val fusionThreshold: Float = 0f,
    val glareMask: GlareMask? = null,
    val documentId: Long?,
) {
    /** A scan carries no title of its own, so a new document gets the default one. */
    val title: String get() = ""

    /** Camera frames fuse as they are; an imported pair fuses with its gain and unreliable mask. */
    val variant: FusionVariant get() = if (source is ScanStatus) FusionVariant.A else FusionVariant.B()
}
