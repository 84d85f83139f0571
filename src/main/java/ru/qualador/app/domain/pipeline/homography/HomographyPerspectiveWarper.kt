/*
 * Rectifies a quadrilateral region of a grayscale frame into an upright image. warp maps each
 * output pixel back to a source position through the inverted homography and samples it
 * bilinearly. targetSize derives output dimensions from the quad's side lengths, which callers can
 * then pass to warp.
 */
package ru.qualador.app.domain.pipeline.homography

import app.model.GrayFrame
import app.model.PixelPoint
import app.model.Quad
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.qualador.app.domain.pipeline.PerspectiveWarper

class HomographyPerspectiveWarper : PerspectiveWarper {

    override fun warp(frame: GrayFrame, quad: Quad, width: Int, height: Int): GrayFrame {
        // Both checks run before any allocation, so a non-positive size or a near-zero-area quad
        // fails with an exception instead of building a degenerate mapping.
        require(width > 0 && height > 0) { "Размер результата должен быть положительным: ${width}x$height" }
        require(quad.area() > 1f) { "Четырёхугольник вырожден: площадь ${quad.area()} — блики/границы не определить" }

        // map is applied to output coordinates and its result is read from frame, so the inverse
        // is needed to go from each destination pixel to its source position.
        val homography = Homography.quadToRect(quad, width, height).inverse()
        val output = ByteArray(width * height)
        // Output is filled row by row, so index always equals y * width + x.
        var index = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val src = homography.map(x.toDouble(), y.toDouble())
                output[index++] = sampleBilinear(frame, src.x.toDouble(), src.y.toDouble())
            }
        }
        return GrayFrame(output, width, height)
    }

    /**
     * Билинейная выборка. Координаты за границей исходника притягиваются к краю (а не
     * возвращают ноль).
     */
    private fun sampleBilinear(frame: GrayFrame, x: Double, y: Double): Byte {
        val cx = x.coerceIn(0.0, (frame.width - 1).toDouble())
        val cy = y.coerceIn(0.0, (frame.height - 1).toDouble())
        // Coordinates are non-negative after clamping, so truncation by toInt equals floor.
        val x0 = cx.toInt()
        val y0 = cy.toInt()
        // On the last column or row the neighbour collapses onto the same pixel, which keeps every
        // index in bounds.
        val x1 = min(x0 + 1, frame.width - 1)
        val y1 = min(y0 + 1, frame.height - 1)
        val fx = cx - x0
        val fy = cy - y0
        val pixels = frame.pixels
        // Masking with 0xFF reads the signed byte as a value in 0..255.
        val p00 = (pixels[y0 * frame.width + x0].toInt() and 0xFF).toDouble()
        val p10 = (pixels[y0 * frame.width + x1].toInt() and 0xFF).toDouble()
        val p01 = (pixels[y1 * frame.width + x0].toInt() and 0xFF).toDouble()
        val p11 = (pixels[y1 * frame.width + x1].toInt() and 0xFF).toDouble()
        val top = p00 + (p10 - p00) * fx
        val bottom = p01 + (p11 - p01) * fx
        // Example: fx = 0.25 between 100 and 200 gives top = 125.
        val value = top + (bottom - top) * fy
        return value.roundToInt().coerceIn(0, 255).toByte()
    }

    /**
     * Размер результата: большая сторона равна maxSide (или исходной длине, если maxSide <= 0),
     * а пропорции определяет наибольшая длина в каждой паре противоположных сторон.
     */
    fun targetSize(quad: Quad, maxSide: Int = DEFAULT_MAX_SIDE): Pair<Int, Int> {
        require(quad.area() > 1f) { "Четырёхугольник вырожден: площадь ${quad.area()}" }
        val widthTop = quad.topLeft.distance(quad.topRight)
        val widthBottom = quad.bottomLeft.distance(quad.bottomRight)
        val heightLeft = quad.topLeft.distance(quad.bottomLeft)
        val heightRight = quad.topRight.distance(quad.bottomRight)
        val rawWidth = max(widthTop, widthBottom)
        val rawHeight = max(heightLeft, heightRight)
        require(rawWidth > 1f && rawHeight > 1f) {
            "Стороны четырёхугольника слишком малы: ${rawWidth}x$rawHeight"
        }
        // Example: longest sides of 320 by 210 with maxSide 1400 give a scale of 4.375 and a size
        // of 1400 by 919. With maxSide 0 the scale is 1.
        val longest = if (maxSide <= 0) max(rawWidth, rawHeight).roundToInt() else maxSide
        val scale = longest.toDouble() / max(rawWidth, rawHeight)
        return (rawWidth * scale).roundToInt().coerceAtLeast(MIN_SIDE) to
            (rawHeight * scale).roundToInt().coerceAtLeast(MIN_SIDE)
    }

    companion object {
        const val DEFAULT_MAX_SIDE = 1400
        const val MIN_SIDE = 16
    }
}

private fun PixelPoint.distance(other: PixelPoint): Float = hypot(other.x - x, other.y - y)
