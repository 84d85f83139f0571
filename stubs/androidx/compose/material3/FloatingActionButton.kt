// Material3 stand-in (renderer): ExtendedFloatingActionButton for PageScreenContent.kt; its two contents (the tree's composable lambdas) are the node's children, the icon before the text as the button lays them out.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun ExtendedFloatingActionButton(text: Any, icon: Any, onClick: () -> Unit, containerColor: Long = 0L, contentColor: Long = 0L) {
    // Both colours are ignored; Material3 paints the button with them.
    renderer.Ui.node(renderer.Compose.wrap(currentComposer), "FloatingActionButton", null, null, onClick, null, null, null, null, renderer.Ui.slots(icon, text))
}
