package app.ui

import kotlinx.coroutines.CoroutineScope

/** Block that scrolls [Store.scrollState] to [index]. */
fun Store.dispatchStore(index: Int): suspend CoroutineScope.() -> Unit = {
    scrollState.scrollToItem(index)
}
