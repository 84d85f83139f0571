// Navigation-compose stand-in: the composable and dialog destinations under their real names; the stand-in nav host composes l2.x_2 destinations itself.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Plain classes; the real ones are navigators, and their destinations also take their navigator.
 */
class ComposeNavigator {
    class Destination(val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}

class DialogNavigator {
    class Destination(val content: @Composable (NavBackStackEntry) -> Unit)
}
