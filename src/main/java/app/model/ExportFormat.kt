/*
 * Lists the export formats, each with a stored key and a display label. ENTRIES exposes them in
 * declaration order as a Java field.
 */
package app.model

/** The export file format; [key] is what is stored as the default. */
enum class ExportFormat(@JvmField val key: String, @JvmField val label: String) {
    PDF("pdf", "PDF (A4, поля 24 pt)"),
    JPEG("jpeg", "JPEG (качество 90)");

    companion object {
        @JvmField
        val ENTRIES: List<ExportFormat> = entries
    }
}
