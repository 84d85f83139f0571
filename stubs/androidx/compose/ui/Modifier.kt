// Compose UI stand-in (renderer): Modifier and Alignment under their real names, for PageScreenContent.kt; nothing is laid out.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}

interface Alignment {
    interface Vertical

    companion object {
        val CenterVertically: Vertical = object : Vertical {}
    }
}
