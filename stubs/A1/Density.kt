// Compose UI unit stand-in (renderer): Density under its real name, with the members SpanUtils reads (A1.c_2/units.ScreenDensity are the renderer's dp density).
package A1

/**
 * Has no density property here, unlike Compose's Density.
 */
interface Density {
    val fontScale: Float

    fun Float.toSp(): TextUnit

    fun TextUnit.toPx(): Float
}
