package app.text2

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import S0.PageStatsCache
import androidx.collection.LruCache
import s1.DeviceCompat
import s1.DeviceInfo
import s1.Environment
import app.model.ColorFrame
import M0.CanvasColors
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import kotlin.math.roundToInt
import s.CameraAccessException
import s.CameraSource
import y.CameraErrorInfo
import y.CameraFailure
import y.ImageProxy
import o1.AnnotatedString
import t1.TextFieldValue
import v1.LocaleSpanData
import A1.Density
import A1.TextUnit
import A1.TextUnitType

object SpanUtils {

    @JvmField
    var instance: PageStatsCache? = null

    /** Adds [value] under [key]; several different values for one key are kept together in a [MutableScatterSet]. */
    fun putOrMerge(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
        // Keys and values are written straight into the backing arrays at this index, so the map
        // is not resized or probed again.
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val currentValue = if (isNew) null else map.values[index]

        val newValue: Any = when {
            // The trivial case: nothing was there before. Just put the value.
            currentValue == null -> value
            // There is something there, if it's a set, we merge the new value into the set.
            currentValue is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                (currentValue as MutableScatterSet<Any>).add(value)
                // The set was changed in place, so storing it back leaves the same instance in the
                // map.
                currentValue
            }
            // The key exists but is not a set, we conservatively merge both values in
            // a new set. This also handles if [currentValue] and [value] are equal
            // but not the same instance.
            currentValue !== value -> {
                MutableScatterSet<Any>().apply {
                    add(currentValue)
                    add(value)
                }
            }

            // currentValue and value are the same instance and thus there is no
            // need to modify the map's value state.
            else -> currentValue
        }
        if (isNew) {
            // A negative index is the inverse of the slot reserved for the new key.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun newMap() = MutableScatterMap<Any, Any>()

    /** Converts the three YUV planes of [image] to ARGB pixels. */
    fun imageToArgb(image: ImageProxy): ColorFrame {
        val planes = image.planes
        val yPlane = planes.planes[0]
        val uPlane = planes.planes[1]
        val vPlane = planes.planes[2]

        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer

        val w = image.width
        val h = image.height
        val argb = IntArray(w * h)

        for (row in 0 until h) {
            for (col in 0 until w) {
                // Buffer bytes are signed, so masking with 0xFF keeps the 0..255 sample range.
                val y = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xFF
                // The chroma planes are read at half resolution, so each U/V sample serves a 2x2
                // block of luma pixels.
                var u = uBuffer.get((row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride).toInt() and 0xFF
                var v = vBuffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 0xFF

                var luma = y - 16
                if (luma < 0) {
                    luma = 0
                }
                u -= 128
                v -= 128
                val scaledLuma = luma * 298

                // BT.601 coefficients scaled by 256, with +128 rounding before the shift. For
                // example, y 235 with u and v at 128 gives (219 * 298 + 128) shr 8 = 255 for every
                // channel, and y 16 gives 0.
                val r = ((v * 409 + scaledLuma + 128) shr 8).coerceIn(0, 255)
                val g = ((scaledLuma - u * 100 - v * 208 + 128) shr 8).coerceIn(0, 255)
                val b = ((u * 516 + scaledLuma + 128) shr 8).coerceIn(0, 255)

                // Alpha is always fully opaque.
                argb[row * w + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }

        return ColorFrame(w, h, argb)
    }

    /** Builds the [Environment]; the device value is only resolved from API level 31 on. */
    fun createEnvironment(context: Context): Environment {
        val cache = LruCache<Any, Any>(17)
        val deviceProvider = DeviceCompat.instance

        context.applicationContext

        val sdkInt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deviceProvider.resolve(context)
        } else {
            0
        }

        val deviceInfo = DeviceInfo(sdkInt)

        return Environment(cache, deviceInfo)
    }

    /**
     * True when [current] equals [other], or when [current] is wrapped in one balanced pair of
     * parentheses whose trimmed content equals [other].
     */
    fun matchesParenthesized(current: String, other: String?): Boolean {
        if (current == other) return true
        // An empty string can only match an empty string, and that case was already returned
        // above.
        if (current.isEmpty()) return false

        var balance = 0
        var index = 0
        for (char in current) {
            // check to make sure there is no situation where parentheses with string before them
            if (index == 0 && char != '(') {
                return false
            } else if (char == '(') {
                balance++
            } else if (char == ')') {
                balance--
                // The last parenthesis MUST be the last character of the string - trailing characters are not allowed.
                if (balance == 0 && index != current.length - 1) {
                    return false
                }
            }
            index++
        }

        // An unclosed string such as "((a)" fails here.
        if (balance != 0) return false
        // Only the outer pair is stripped, so "((a))" matches "(a)", and "( x )" matches "x" after
        // trimming.
        return current.substring(1, current.length - 1).trim() == other
    }

    fun Long.formatByteSize(): String {
        // A negative size throws IllegalArgumentException.
        require(this >= 0) { "Размер не может быть отрицательным: $this" }

        return when {
            this < 1024 -> "$this Б"
            // String.format uses the default locale, so 1536 gives one decimal digit, 1.5, with
            // that locale's separator.
            this < 1024 * 1024 -> "%.1f КБ".format(this / 1024.0).replace('.', ',')
            else -> "%.1f МБ".format(this / (1024.0 * 1024.0)).replace('.', ',')
        }
    }

    /** Lists the items one per line, separated by commas, and closes the block with "},"; an empty collection gives " }". */
    fun joinLines(collection: Collection<*>): String =
        if (collection.isNotEmpty()) collection.joinToString(",\n", "\n", "\n").prependIndent() + "}," else " }"

    fun TextFieldValue.getSelectedText(): AnnotatedString {
        // Using min and max keeps this correct when the selection runs backwards.
        return text.subSequence(startIndex = selection.min, endIndex = selection.max)
    }

    fun TextFieldValue.getTextAfterCursor(n: Int): AnnotatedString {
        // The end is clamped to the text length, so asking past the end returns only what is
        // there.
        return text.subSequence(
            startIndex = selection.max,
            endIndex = minOf(selection.max + n, text.text.length)
        )
    }

    fun TextFieldValue.getTextBeforeCursor(n: Int): AnnotatedString {
        // The start is clamped at 0 near the beginning of the text.
        return text.subSequence(
            startIndex = maxOf(0, selection.min - n),
            endIndex = selection.min
        )
    }

    @Throws(CameraFailure::class)
    fun String.hasBackwardCompatibleCamera(cameraSource: CameraSource): Boolean = if (
        Build.FINGERPRINT == "robolectric"
    ) {
        // Always reported as available under Robolectric.
        true
    } else try {
        cameraSource
            .characteristics(this)
            .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            ?.any {
                it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
            } ?: false
    } catch (e: CameraAccessException) {
        // Access errors reach callers only as CameraFailure.
        throw CameraFailure(CameraErrorInfo(e))
    }

    /**
     * Removes a value from the map if present. If the value is not present in map or the value
     * found was not equal to [value], the map remains unchanged.
     *
     * @param key the key of the element to remove
     * @param value the value of the element to remove
     *
     * @return true iff the value was removed
     */
    fun MutableScatterMap<Any, Any>.removeValue(key: Any, value: Any): Boolean {
        // A missing key, or one mapped to null, removes nothing.
        val currentValue = this[key] ?: return false
        if (currentValue is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = currentValue as MutableScatterSet<Any> // removal of elements is always safe
            val valueRemoved = set.remove(value)
            // A set emptied by this removal drops its key, so no empty sets stay in the map.
            if (valueRemoved && set.isEmpty()) {
                remove(key)
            }
            return valueRemoved
        }
        if (currentValue == value) {
            remove(key)
            return true
        }
        return false
    }

    /**
     * Removes [scope] from every value set, and drops the entries whose value is [scope]
     * or whose set is left empty.
     *
     * @param scope the value that should be used to remove associations.
     */
    fun MutableScatterMap<Any, Any>.removeScope(scope: Any) {
        val m = this.metadata
        val lastIndex = m.size - 2
        for (slot in 0..lastIndex) {
            var word: Long = m[slot]
            // Skip groups that hold no full slots.
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Only the last group stops short: for slot == lastIndex, (0).inv() ushr 31 is 1,
                // so 7 slots are read; for every earlier slot the shift gives 0 and all 8 are
                // read.
                val bitCount: Int = 8 -
                    (slot - lastIndex).inv().ushr(31)
                // Visit each slot of the group.
                for (i in 0 until bitCount) {
                    // Each slot has one metadata byte in the word, lowest byte first, and a byte
                    // below 128 marks a slot holding an entry.
                    if (word and 0xFF < 128) {
                        // The full index is the slot offset by the current index
                        val index = (slot shl 3) + i
                        val key = this.keys[index]
                        val value = this.values[index]
                        val containsScope = when (value) {
                            is MutableScatterSet<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                (value as MutableScatterSet<Any>).run {
                                    remove(scope)
                                    isEmpty()
                                }
                            }

                            else -> {
                                // Plain values are matched by identity here, whereas removeValue
                                // matches them with ==.
                                value === scope
                            }
                        }
                        if (containsScope) {
                            this.removeValueAt(index)
                        }
                    }
                    word = word shr 8
                }
                // Only the last group has bitCount 7, so this ends the scan after it.
                if (bitCount != 8) {
                    // Stop checking any more groups
                    return
                }
            }
            if (slot == lastIndex) {
                return
            }
        }
    }

    /**
     * Resolves [size] in pixels: sp through [density], em relative to [fontScale];
     * any other unit gives NaN.
     */
    @Suppress("SameParameterValue")
    fun convertToPixels(size: TextUnit, fontScale: Float, density: Density): Float = when (size.type) {
        TextUnitType.Sp -> when {
            density.fontScale > 1.05 -> {
                val shardedSize = with(density) { fontScale.toSp() }
                val fontSizePoints = size.value / shardedSize.value
                fontSizePoints * fontScale
            }

            else -> {
                with(density) { size.toPx() }
            }
        }

        // Em scales the given base: 1.5em with fontScale 16 gives 24.
        TextUnitType.Em -> size.value * fontScale

        else -> Float.NaN
    }

    @Suppress("SameParameterValue")
    fun setForegroundColor(spannable: Spannable, color: Long, start: Int, end: Int) {
        // 16 is the packed value of an unspecified color.
        if (color != 16L) {
            spannable.setSpan(
                ForegroundColorSpan(CanvasColors.toArgb(color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    fun setFontSize(
        spannable: Spannable,
        fontSize: TextUnit,
        density: Density,
        start: Int,
        end: Int,
    ) {
        // Units other than Sp and Em add no span.
        when (fontSize.type) {
            TextUnitType.Sp -> {
                // false means the size is in pixels, not dip; EXCLUSIVE_EXCLUSIVE keeps text typed
                // at either edge out of the span.
                spannable.setSpan(
                    AbsoluteSizeSpan(
                        with(density) { fontSize.toPx() }.roundToInt(),
                        false,
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            TextUnitType.Em -> {
                spannable.setSpan(
                    RelativeSizeSpan(fontSize.value),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    fun setLocales(
        spannable: Spannable,
        localeList: LocaleSpanData?,
        start: Int,
        end: Int,
    ) {
        // A null list leaves the text's locales unchanged.
        if (localeList != null) {
            val currentLocales = run {
                val locales = localeList.map { locale ->
                    locale.locale
                }.toTypedArray()
                // The order of the given locales is kept.
                LocaleList(*locales)
            }
            spannable.setSpan(LocaleSpan(currentLocales), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
