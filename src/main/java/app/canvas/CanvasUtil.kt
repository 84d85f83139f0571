/*
 * Holds one android.graphics.Canvas created when the object loads, plus an extension that returns
 * the native canvas wrapped by a Compose AndroidCanvas.
 */
package app.canvas

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtil {
    // Shared canvas instance
    val sharedCanvas: android.graphics.Canvas = android.graphics.Canvas()

    fun ComposeCanvas.asCanvas(): android.graphics.Canvas = (this as AndroidCanvas).canvas
}
