@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import androidx.compose.runtime.MutableState

/** Whether a job is under way (its loading flag set). */
fun isPending(state: MutableState<Boolean?>): Boolean = state.value == true

/** The same test under the name the pending-order card calls. */
fun readBoolean(state: MutableState<Boolean?>): Boolean = isPending(state)
