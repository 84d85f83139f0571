package app.ui

import F0.n_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends callers until [closed] is set. Each wait stores its continuation in [pending];
 * once it is resumed, the continuation stored before it is resumed as well.
 */
internal class SignalWaiter : n_2 {
    var closed = false

    var pending: CancellableContinuation<Unit>? = null

    suspend fun await() {
        if (closed) return
        val previous = pending
        suspendCancellableCoroutine<Unit> { cont ->
            pending = cont
        }
        // This resumes only after this wait is resumed, so each release wakes the waiter queued
        // before it.
        previous?.resume(Unit)
    }
}
