// Compose UI text stand-in (renderer): TextFieldValue (text and its selection range) under its real name.
package t1

class TextFieldValue(val text: o1.AnnotatedString, val selection: Selection) {
    class Selection(val min: Int, val max: Int)
}
