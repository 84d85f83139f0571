/*
 * Starts gallery imports on a coroutine scope. startPairImport sets busy and clears the message,
 * then launches GalleryPairImporter. startBatchImport splits the picked URIs into pairs and
 * launches GalleryImportTask with the progress, message and busy holders. setFlag is the shared
 * writer for a busy flag.
 */
@file:JvmName("FlowHelpers")
@file:JvmMultifileClass

package app.flow

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.alignment.GalleryImportTask
import app.alignment.GalleryPairImporter
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t0.V_2

/** Aligns one picked pair in [scope]; [onDone] runs once the pair waits for the bounds screen. */
fun startPairImport(
    scope: CoroutineScope,
    message: MutableState<String?>,
    context: Context,
    busy: MutableState<Boolean>,
    container: AppContainer,
    onDone: () -> Unit,
    uris: List<Uri>
) {
    // busy is set and the old message cleared before the launch, so the busy state shows at once
    // with no stale text.
    setFlag(busy, true)
    message.value = null
    scope.launch { GalleryPairImporter(container, uris, context, message, busy, onDone).run() }
}

/** Imports a flat pick as consecutive pairs (1+2, 3+4, …) into one document. */
fun startBatchImport(
    scope: CoroutineScope,
    container: AppContainer,
    uris: List<Uri>,
    context: Context,
    pairCount: Int,
    listener: (Long, Int) -> Unit,
    progress: V_2<String?>,
    message: V_2<String?>,
    busy: V_2<Boolean>
) {
    // chunked(2) keeps the pick order. With five URIs the pairs are [1,2] and [3,4], and the last
    // chunk holds only the fifth.
    val pairs = uris.chunked(2)
    scope.launch { GalleryImportTask(container, pairs, context, pairCount, listener, progress, message, busy).run() }
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
