/*
 * Lists the scan colour modes with their stored keys and labels, and maps a stored key back to a
 * mode.
 */
package app.model

/** The page colour mode: AUTO and COLOR keep colour pixels, COLOR also makes a colour page. [key] is what is stored. */
enum class ScanMode(@JvmField val key: String, @JvmField val label: String) {
    AUTO("auto", "Авто"),
    COLOR("color", "Цвет");

    companion object {
        @JvmField
        val ENTRIES: List<ScanMode> = entries

        /** The stored key's mode; AUTO for none or an unknown key. */
        @JvmStatic
        fun fromValue(value: String?): ScanMode = entries.firstOrNull { it.key == value } ?: AUTO

        /**
         * This is the same lookup as fromValue: "color" gives COLOR, while null or an unknown key
         * such as "bw" gives AUTO.
         */
        @JvmStatic
        fun fromCode(code: String?): ScanMode = fromValue(code)
    }
}
