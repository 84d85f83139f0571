package ru.qualador.app.domain.pipeline.glare

import app.model.GlareMask
import app.model.GrayFrame

import ru.qualador.app.domain.pipeline.DetailedFrameFusion
import ru.qualador.app.domain.pipeline.FusionOutput

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Объединение двух кадров с заполнением зон, где отблеск есть на обоих.
 *
 * Пиксели primary без отблеска переносятся в результат как есть. Если отблеск
 * есть только в primary, берётся масштабированный secondary. Пиксели, которым
 * нельзя доверять ни в одном кадре, помечаются как дыры и заполняются
 * выбранным [FillMode].
 */
class MedianInpaintFusion(
    private val windowRadius: Int = DEFAULT_WINDOW_RADIUS,
    private val fillIterations: Int = DEFAULT_FILL_ITERATIONS,
    private val secondaryGain: Float = DEFAULT_SECONDARY_GAIN,
    private val secondaryUnreliable: GlareMask? = null,
    private val useSecondaryEvenIfUnreliableWhenVital: Boolean = false,
    /**
     * Независимое вычисление отблеска по разности яркостей двух кадров (шкала 0–255).
     * `0` ― полагаемся только на входные [primaryGlare]/[secondaryGlare].
     * `> 0` ― пиксель primary считается отблесковым, если
     * `(diff primary − secondary) ≥ differenceGlareDelta` и его яркость не ниже
     * [MIN_DIFFERENCE_GLARE_VALUE]; аналогично для vice-versa.
     */
    private val differenceGlareDelta: Int = 0,
    private val fillMode: FillMode = FillMode.NEIGHBOUR_AVERAGE,
    /** Максимальный радиус поиска соседей для пикселя с дырой по обеим. */
    private val maxFillRadius: Int = DEFAULT_MAX_FILL_RADIUS,
    /** Число проходов сглаживания только по дырным пикселям после заполнения. */
    private val smoothPasses: Int = DEFAULT_SMOOTH_PASSES,
    /** Сколько полезных соседей набрать, прежде чем перестать расширять радиус. */
    private val minNeighbourSamples: Int = DEFAULT_MIN_NEIGHBOUR_SAMPLES
) : DetailedFrameFusion {

    enum class FillMode {
        /** Итерационное заполнение по медиане и 75-му перцентилю в окне. */
        LEGACY,

        /** Взвешенное среднее по соседним пикселям, остаток дозаполняется как в [LEGACY]. */
        NEIGHBOUR_AVERAGE
    }

    init {
        require(secondaryGain.isFinite() && secondaryGain > 0f) {
            "Gain второго кадра должен быть положительным и конечным: $secondaryGain"
        }
        require(maxFillRadius > 0) { "maxFillRadius должен быть положительным: $maxFillRadius" }
        require(smoothPasses >= 0) { "smoothPasses не может быть отрицательным: $smoothPasses" }
        require(minNeighbourSamples > 0) { "minNeighbourSamples должен быть положительным" }
    }

    /**
     * Медиана и 75-й перцентиль известных пикселей (по маске [known])
     * в окне радиуса [radius] вокруг [index].
     *
     * @return `(median shl 8) or percentile75`, либо `-1L` если полезных в окне нет.
     */
    private fun collectStats(
        pixels: ByteArray,
        known: ByteArray,
        width: Int,
        height: Int,
        index: Int,
        radius: Int,
        buffer: IntArray
    ): Long {
        val cx = index % width
        val cy = index / width
        var n = 0
        for (dy in -radius..radius) {
            val sy = cy + dy
            if (sy !in 0 until height) continue
            val row = sy * width
            for (dx in -radius..radius) {
                val sx = cx + dx
                if (sx !in 0 until width) continue
                val i = row + sx
                if (known[i].toInt() == 0) continue
                // The buffer holds a full (2*radius+1)² window, so this cap only matters for a
                // smaller buffer.
                if (n == buffer.size) break
                buffer[n++] = pixels[i].toInt() and 0xff
            }
        }
        if (n == 0) return -1L
        java.util.Arrays.sort(buffer, 0, n)
        val med = buffer[n / 2]
        // For example, n = 8 gives the median at index 4 and p75 at index 6.
        val percentileIdx = (n * 3 / 4).coerceAtMost(n - 1)
        val p75 = buffer[percentileIdx]
        // Both values are 0..255, so the packed result is never negative and -1L cannot collide
        // with it.
        return (med.toLong() shl 8) or p75.toLong()
    }

    /** Старый iterative inpaint: итеративное расползание фона из окна радиуса [windowRadius]. */
    private fun legacyFill(
        pixels: ByteArray,
        known: ByteArray,
        pendingIndices: IntArray,
        pendingCount: Int,
        width: Int,
        height: Int,
        maxLevel: Int
    ): Int {
        if (pendingCount == 0) return 0
        val windowSize = windowRadius * 2 + 1
        val replacements = IntArray(windowSize * windowSize)
        val canonical = IntArray(pendingCount).also { System.arraycopy(pendingIndices, 0, it, 0, pendingCount) }
        var remaining = pendingCount
        var totalFilled = 0
        // At least one pass runs, even if fillIterations is 0 or negative.
        for (iteration in 0 until max(1, fillIterations)) {
            if (remaining == 0) break
            var rewritten = 0
            for (i in 0 until remaining) {
                val pixelIndex = canonical[i]
                if (known[pixelIndex].toInt() != 0) continue
                val packed = collectStats(pixels, known, width, height, pixelIndex, windowRadius, replacements)
                if (packed < 0L) {
                    // Pixels with no known neighbour are compacted to the front and retried next
                    // iteration. Pixels filled earlier in this pass already count as known for the
                    // rest of it.
                    canonical[rewritten++] = pixelIndex
                    continue
                }
                val med = (packed shr 8).toInt()
                // p75 sits at an index no lower than the median's, so the result is the 75th
                // percentile, capped below maxLevel.
                pixels[pixelIndex] = max(med, packed.toInt() and 0xff).coerceAtMost(maxLevel - 1).toByte()
                known[pixelIndex] = 1
                totalFilled++
            }
            remaining = rewritten
        }
        return totalFilled
    }

    /**
     * Fill "локальное среднее по соседним пикселям" с весами 1/(1+d²).
     *
     * Край окна с меньшим весом, центр — с большим. Учитываются только
     * известные не-дырные соседи темнее `maxLevel`.
     */
    private fun neighbourAverageFill(
        pixels: ByteArray,
        known: ByteArray,
        holeFlags: ByteArray,
        pendingIndices: IntArray,
        pendingCount: Int,
        width: Int,
        height: Int,
        maxLevel: Int
    ): Int {
        if (pendingCount == 0) return 0
        // clean = известный пиксель, не помеченный как дыра.
        val cleanMask = ByteArray(pixels.size) { i ->
            if (holeFlags[i].toInt() == 0 && known[i].toInt() != 0) 1 else 0
        }
        val fillCeiling = max(maxLevel - 1, 0)
        var totalFilled = 0
        // Samples come only from cleanMask, which is fixed before this loop. Pixels filled here
        // never feed later holes, so the order of pendingIndices does not change the result.
        for (pi in 0 until pendingCount) {
            val idx = pendingIndices[pi]
            val cx = idx % width
            val cy = idx / width
            // Расширяем радиус, пока не наберём minNeighbourSamples clean-соседей
            // или радиус не превысит maxFillRadius.
            var radius = 1
            var wSum = 0.0
            var value = 0.0
            var samples = 0

            // Once minNeighbourSamples is reached, later neighbours are ignored, even in the
            // middle of a ring. The scan order therefore decides which pixels count. Pixels at or
            // above maxLevel are skipped so glare does not leak into the fill.
            fun consider(sx: Int, sy: Int) {
                if (samples >= minNeighbourSamples) return
                val si = sy * width + sx
                if (cleanMask[si].toInt() == 0) return
                val gv = pixels[si].toInt() and 0xff
                if (gv >= maxLevel) return
                val ddx = sx - cx
                val ddy = sy - cy
                // For example, an offset of (2,0) gets weight 0.2 and an offset of (2,2) gets 1/9.
                val w = 1.0 / (1.0 + ddx * ddx + ddy * ddy)
                value += gv * w
                wSum += w
                samples++
            }

            // The search starts at the ring of immediate neighbours, radius 1.
            while (samples < minNeighbourSamples && radius <= maxFillRadius) {
                val x0 = max(0, cx - radius)
                val x1 = min(width - 1, cx + radius)
                val y0 = max(0, cy - radius)
                val y1 = min(height - 1, cy + radius)
                // Только границы кольца, чтобы не дублировать
                // внутреннее уже проверенное. A side cut off by the frame edge is not part of the
                // ring, so the border row or column it was clamped to is not counted again.
                val top = y0 == cy - radius
                val bottom = y1 == cy + radius
                for (sx in x0..x1) {
                    if (top) consider(sx, y0)
                    if (bottom) consider(sx, y1)
                }
                for (sy in (if (top) y0 + 1 else y0)..(if (bottom) y1 - 1 else y1)) {
                    if (x0 == cx - radius) consider(x0, sy)
                    if (x1 == cx + radius) consider(x1, sy)
                }
                radius++
            }
            if (wSum > 0.0 && samples > 0) {
                pixels[idx] = (value / wSum).roundToInt().coerceIn(0, fillCeiling).toByte()
                known[idx] = 1
                totalFilled++
            }
        }
        // Сглаживаются только заполненные дырные пиксели, по известным
        // соседям 3×3; остальные пиксели не меняются.
        repeat(smoothPasses) {
            // Each pass reads only the previous pass's values, so pixels updated earlier in the
            // same pass do not skew their neighbours.
            val snapshot = pixels.copyOf()
            for (pi in 0 until pendingCount) {
                val idx = pendingIndices[pi]
                if (known[idx].toInt() == 0) continue
                val cx = idx % width
                val cy = idx / width
                var acc = 0
                var count = 0
                for (dy in -1..1) {
                    val sy = cy + dy
                    if (sy !in 0 until height) continue
                    for (dx in -1..1) {
                        val sx = cx + dx
                        if (sx !in 0 until width) continue
                        val ii = sy * width + sx
                        if (known[ii].toInt() == 0) continue
                        acc += snapshot[ii].toInt() and 0xff
                        count++
                    }
                }
                if (count > 0) {
                    // The average includes the pixel itself and any filled hole neighbours.
                    // Integer division truncates, so 3 samples summing to 100 give 33.
                    pixels[idx] = (acc / count).coerceIn(0, fillCeiling).toByte()
                }
            }
        }
        // Пиксели, которые не удалось заполнить, дозаполняются в легаси-режиме.
        val remaining = IntArray(pendingCount)
        var count = 0
        for (pi in 0 until pendingCount) {
            val idx = pendingIndices[pi]
            if (known[idx].toInt() == 0) remaining[count++] = idx
        }
        // Unlike the ring search, legacyFill reads known. Pixels filled above can therefore serve
        // as its samples.
        if (count > 0) {
            totalFilled += legacyFill(pixels, known, remaining, count, width, height, maxLevel)
        }
        return totalFilled
    }

    /**
     * For example, a gain of 1.2 maps 220 to 264, which is then clamped to 255.
     */
    private fun scaleSecondary(value: Int): Int =
        (value * secondaryGain).roundToInt().coerceIn(0, 255)

    override fun fuse(
        primary: GrayFrame,
        secondary: GrayFrame,
        primaryGlare: GlareMask,
        secondaryGlare: GlareMask
    ): GrayFrame = fuseDetailed(primary, secondary, primaryGlare, secondaryGlare).frame

    override fun fuseDetailed(
        primary: GrayFrame,
        secondary: GrayFrame,
        primaryGlare: GlareMask,
        secondaryGlare: GlareMask,
        paperLevel: Float
    ): FusionOutput {
        val w = primary.width
        val h = primary.height
        require(secondary.width == w && secondary.height == h) {
            "Кадры должны совпадать по размеру: ${w}x$h и ${secondary.width}x${secondary.height}"
        }
        require(primaryGlare.width == w && primaryGlare.height == h) {
            "Маска первого кадра не совпадает с кадром"
        }
        require(secondaryGlare.width == w && secondaryGlare.height == h) {
            "Маска второго кадра не совпадает с кадром"
        }
        secondaryUnreliable?.let {
            require(it.width == w && it.height == h) {
                "Маска ненадёжности второго кадра не совпадает с кадром"
            }
        }
        // A NaN paperLevel falls back to 0.94 (level 240). Otherwise it is clamped to 0.6..0.99,
        // giving levels 153..252; for example, 0.8 gives 204. Raw pixel values at or above this
        // level count as overexposed paper.
        val maxLevel = ((if (paperLevel.isNaN()) 0.94f else paperLevel.coerceIn(0.6f, 0.99f)) * 255.0f).roundToInt()
        val n = primary.pixelCount()
        val pixels = ByteArray(n)
        val known = ByteArray(n)
        val holeFlags = ByteArray(n)
        val pendingIndices = IntArray(n)
        var pendingCount = 0
        for (index in 0 until n) {
            val primaryValue = primary.pixels[index].toInt() and 0xff
            val secondaryRaw = secondary.pixels[index].toInt() and 0xff
            val secondaryScaled = scaleSecondary(secondaryRaw)
            val primaryFitsPaper = primaryValue < maxLevel
            val secondaryFitsPaper = secondaryRaw < maxLevel

            // Независимое вычисление glare по разности двух исходников.
            val primaryDifferenceGlare = differenceGlareDelta > 0 &&
                primaryValue - secondaryScaled >= differenceGlareDelta &&
                primaryValue >= MIN_DIFFERENCE_GLARE_VALUE
            // primaryDifferenceGlare above flags primary and feeds primaryGlareFinal; this one
            // flags secondary. For example, with a delta of 40, primary 230 and scaled secondary
            // 180 differ by 50, so primary is flagged.
            val secondaryDifferenceGlare = differenceGlareDelta > 0 &&
                secondaryScaled - primaryValue >= differenceGlareDelta &&
                secondaryRaw >= MIN_DIFFERENCE_GLARE_VALUE

            // A pixel in secondaryUnreliable is treated as glare in secondary.
            val secondaryUnreliableHere = secondaryUnreliable?.isGlareAt(index) == true
            val primaryGlareFinal = primaryGlare.isGlareAt(index) || primaryDifferenceGlare
            val secondaryGlareFinal =
                secondaryGlare.isGlareAt(index) || secondaryUnreliableHere || secondaryDifferenceGlare

            when {
                // Primary is copied without the maxLevel cap, unlike every secondary value.
                !primaryGlareFinal -> {
                    pixels[index] = primary.pixels[index]
                    known[index] = 1
                }
                !secondaryGlareFinal -> {
                    // primary в отблеске, secondary чистый — берём secondary.
                    pixels[index] = secondaryScaled.coerceAtMost(maxLevel - 1).toByte()
                    known[index] = 1
                }
                // The branches are checked in order, so this one applies only when both masks flag
                // the pixel. Primary is brighter than scaled secondary by at least
                // differenceGlareDelta, and raw secondary is below maxLevel. A pixel in
                // secondaryUnreliable qualifies only if the override flag is set.
                primaryDifferenceGlare && secondaryFitsPaper &&
                    (!secondaryUnreliableHere || useSecondaryEvenIfUnreliableWhenVital) -> {
                    pixels[index] = secondaryScaled.coerceAtMost(maxLevel - 1).toByte()
                    known[index] = 1
                }
                primaryFitsPaper -> {
                    // primary не пересвечен — переносим его 1-в-1.
                    pixels[index] = primary.pixels[index]
                    known[index] = 1
                }
                // Both frames are unusable here. The average is only a placeholder, since known
                // stays 0 and neither fill stage reads unknown pixels. It remains in the output
                // only if filling leaves the pixel unknown.
                !secondaryFitsPaper ||
                    (secondaryUnreliableHere && !useSecondaryEvenIfUnreliableWhenVital) -> {
                    // Обоим кадрам нельзя доверять: временно среднее, пиксель уходит на заполнение.
                    pixels[index] = ((primaryValue + secondaryScaled) / 2).toByte()
                    holeFlags[index] = 1
                    pendingIndices[pendingCount++] = index
                }
                else -> {
                    pixels[index] = secondaryScaled.coerceAtMost(maxLevel - 1).toByte()
                    known[index] = 1
                }
            }
        }

        val filled = when (fillMode) {
            FillMode.LEGACY -> legacyFill(pixels, known, pendingIndices, pendingCount, w, h, maxLevel)
            FillMode.NEIGHBOUR_AVERAGE -> neighbourAverageFill(
                pixels, known, holeFlags, pendingIndices, pendingCount, w, h, maxLevel
            )
        }
        // These are holes that both fill stages left unknown.
        val unfilledHoles = (0 until n).count {
            holeFlags[it].toInt() != 0 && known[it].toInt() == 0
        }
        // Both output masks mark every hole, including those filled afterwards.
        val holeMask = BooleanArray(n) { holeFlags[it].toInt() != 0 }
        return FusionOutput(
            GrayFrame(pixels, w, h),
            GlareMask(w, h, holeMask),
            GlareMask(w, h, holeMask),
            filled,
            unfilledHoles
        )
    }

    companion object {
        const val DEFAULT_WINDOW_RADIUS = 10
        const val DEFAULT_FILL_ITERATIONS = 2
        const val DEFAULT_SECONDARY_GAIN = 1.0f
        /** Максимальный радиус поиска clean-соседей в [FillMode.NEIGHBOUR_AVERAGE]. */
        const val DEFAULT_MAX_FILL_RADIUS = 32
        /** Число проходов сглаживания только по дырным пикселям. */
        const val DEFAULT_SMOOTH_PASSES = 2
        /** Сколько clean-соседей набирать, прежде чем перестать расширять радиус. */
        const val DEFAULT_MIN_NEIGHBOUR_SAMPLES = 24
        /** Минимальная яркость пикселя для отблеска по разности кадров. */
        const val MIN_DIFFERENCE_GLARE_VALUE = 150
    }
}
