@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import androidx.compose.runtime.MutableState

/** Whether a job is under way (its loading flag set). */
fun isPending(state: MutableState<Boolean?>): Boolean = state.value == true
