// Compose UI stand-in (renderer): the dp unit under its real name, a plain Float as the minified layout calls take it; nothing is laid out.
package androidx.compose.ui.unit

/**
 * Gives a plain Float, unlike Compose, whose dp gives a Dp value.
 */
val Int.dp: Float get() = toFloat()
