package app.ui

import V.e_2
import V.n_2
import V.o0_2
import kotlinx.coroutines.CoroutineScope

/** Block that animates [AlphaHost.rawValue] to 0. */
fun AlphaHost.animateAlpha(): suspend CoroutineScope.() -> Unit = {
    e_2.f(rawValue as n_2, 0f, e_2.n(1, 0.5f), o0_2.M)
}
