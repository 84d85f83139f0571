/*
 * Builds a fallback page quad by insetting each edge of the frame by the same fraction.
 */
package app.geometry

import app.model.PixelPoint
import app.model.Quad

/** The page bounds used where no quad was found: the frame inset by a fraction of each side. */
object DefaultQuads {
    @JvmStatic
    fun forFrame(marginFraction: Float, frameWidth: Int, frameHeight: Int): Quad {
        val left = frameWidth * marginFraction
        val top = frameHeight * marginFraction
        val right = frameWidth * (1f - marginFraction)
        val bottom = frameHeight * (1f - marginFraction)
        // The corners run top-left, top-right, bottom-right, bottom-left. For example, 0.1 on a
        // 1000 × 800 frame gives left 100, top 80, right 900 and bottom 720.
        return Quad(PixelPoint(left, top), PixelPoint(right, top), PixelPoint(right, bottom), PixelPoint(left, bottom))
    }
}
