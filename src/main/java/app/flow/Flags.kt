@file:JvmName("FlowHelpers")
@file:JvmMultifileClass

package app.flow

import androidx.compose.runtime.MutableState

/** Whether a busy flag is set. */
fun isTrue(state: MutableState<Boolean>): Boolean = state.value
