// Compose UI text stand-in (renderer): AnnotatedString under its real name, plain text only (o1.g_2 and annotated.AnnotatedText are the renderer's other names).
package o1

/**
 * Holds text only, while Compose's AnnotatedString also carries span styles.
 */
class AnnotatedString(val text: String) {
    fun subSequence(startIndex: Int, endIndex: Int) = AnnotatedString(text.substring(startIndex, endIndex))
}
