// Compose foundation stand-in (renderer): Row, Spacer, Arrangement and padding under their real names, for PageScreenContent.kt; a Row is a node holding its children, a Spacer emits nothing.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import renderer.UiApplier
import renderer.UiNode

object Arrangement {
    fun spacedBy(space: Float): Any = space
}

@Composable
fun Row(horizontalArrangement: Any, verticalAlignment: Alignment.Vertical, content: @Composable () -> Unit) {
    // Arrangement and alignment are ignored; Compose's Row places its children with both.
    ReusableComposeNode<UiNode, UiApplier>(factory = { UiNode().apply { kind = "Row" } }, update = {}, content = content)
}

@Composable
fun Spacer(modifier: Modifier) {
}

fun Modifier.padding(all: Float): Modifier = this
