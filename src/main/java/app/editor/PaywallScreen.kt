/*
 * Builds the paywall route inside a scaffold whose top bar is a back button. It reads the app
 * container and context from the composition, takes the store repository from the container, and
 * follows the stored settings and the pending order as state. One array holds the coroutine scope
 * and three shared holders: buying, message and checking. The order card, every product's
 * DeferredAction and the resume check all receive these holders. A lifecycle observer runs
 * PurchaseCompletionJob whenever the screen comes back after a pause. complete offers the same
 * check through OrderAction's checking form.
 */
@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.editor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.billing2.BillingRepository
import app.billing2.PendingOrder
import app.billing2.Product
import app.camera.helpers.CameraUiUtils
import app.camera.helpers.CameraUiUtils.translateIfEnglish
import app.camera.helpers.SupportKit
import app.check.ActionSectionContent
import app.check.DeferredAction
import app.container.AppContainer
import app.coroutines.CameraController
import app.payment.PurchaseCompletionJob
import app.payment.OrderAction
import app.settings.CorrectionData
import app.store.StoreRepository
import app.theme.ThemeColors
import functions.ActionBlock
import kotlinx.coroutines.launch
import material.Scaffolds
import runtime.Effects
import state.ScanStateProvider

/**
 * The paywall route: the status (pages, Pro, build), the pending order ("Ожидает оплаты", with its check and
 * cancel buttons) and the products, each with "Оплатить" (DeferredAction: the order is created and
 * its confirmation page opened). Only a paid order, checked on the server, credits anything.
 */
fun PaywallScreen(onBack: () -> Any?, c: t0.n_2, changed: Int) {
    c.startRestartGroup(-1120484530)
    val container = c.k(ScanStateProvider.stateLocal) as AppContainer
    val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
    val repository = container.uploadLazy.value as StoreRepository
    c.S(1849434622)
    var remembered = c.H()
    if (remembered === t0.k_2.a) {
        // The scope, then the product being bought, the message and the checking flag.
        remembered = arrayOf(Effects.rememberScope(c), Effects.mutableValueOf(null), Effects.mutableValueOf(null), Effects.mutableValueOf(null))
        c.c0(remembered)
    }
    c.p(false)
    // The indices below must match the arrayOf order. A reordering there would cast the wrong
    // holder here.
    val held = remembered as Array<*>
    val scope = held[0] as f3.v_2
    val buying = held[1] as t0.V_2<*>
    val message = held[2] as t0.V_2<*>
    val checking = held[3] as t0.V_2<*>
    val settings = SupportKit.collectState(container.settings.settings, null, c).value as CorrectionData?
    val pending = SupportKit.collectState(repository.observeStatus(), null, c).value as PendingOrder?
    val back = ActionBlock { onBack() }
    // The return to the app (from the browser's payment page) checks the pending order as "Проверить оплату" does.
    val lifecycle = (context as androidx.lifecycle.u_2).lifecycle
    Effects.disposableEffect(lifecycle, { _: Any? ->
        var away = false
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) away = true
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME && away) {
                // It is cleared before launching, so each pause and resume pair starts at most one
                // check.
                away = false
                scope.launch { PurchaseCompletionJob.run(repository, scope as CameraController, message as MutableLiveData<String?>, checking as MutableLiveData<Boolean>) }
            }
        }
        lifecycle.addObserver(observer)
        // The returned cleanup removes the observer, so it does not stay registered after this
        // effect ends.
        return@disposableEffect { lifecycle.removeObserver(observer) }
    }, c)
    val topBar = B0.m_2.d(-1084214172, U2.e_2 { bar, _ ->
        CameraUiUtils.TextButton(translateIfEnglish("Пакеты страниц"), back, null, bar as t0.n_2, 0, 4)
    }, c)
    val body = B0.m_2.d(1179412264, U2.f_2 { _, inner, _ ->
        val i = inner as t0.n_2
        layout(i, b0.u_2.a(b0.k_2.c, F0.c_2.W, i, 0), androidx.compose.foundation.layout.a_2.i(F0.m_2.a, 16f)) {
            // The status: pages (or "Без лимита" with Pro), Pro, and the build.
            if (settings != null) app.check.PageScreenContent(2 as Int?, settings, repository).g(i, 0)
            // A null message draws nothing; any text is drawn in the secondary colour above the
            // order and product cards.
            val text = message.value as String?
            if (text != null) q0.a2.b(text, null, ThemeColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, (i.k(q0.i2_2.a) as q0.h2_2).l, i, 384, 0, 65530)
            i.S(if (pending != null) -1420833459 else -1420833460)
            // The "Ожидает оплаты" card and its buttons appear only while the repository reports a
            // pending order.
            if (pending != null) {
                CameraUiUtils.TitleText(modifiers.ModifierRoot.INSTANCE, translateIfEnglish("Ожидает оплаты"),
                    B0.m_2.d(-1217010233, ActionSectionContent(pending, scope, repository, checking, message), i), i, 0)
            }
            i.p(false)
            // There is one card per entry of Product.ENTRIES, in that order. Each gets its own
            // DeferredAction, but all of them share the same buying, checking and message holders.
            for (product in Product.ENTRIES) {
                val buy = DeferredAction(product, scope, buying, checking, message, repository, context)
                CameraUiUtils.TitleText(modifiers.ModifierRoot.INSTANCE, translateIfEnglish(product.displayName), B0.m_2.d(590339703, U2.e_2 { card, _ ->
                    CameraUiUtils.LabelValue(translateIfEnglish("Цена"), product.priceLabelRu, card as t0.n_2, 0)
                    // The button is enabled only while buying holds null, so while any product is
                    // being bought every "Оплатить" button is off.
                    CameraUiUtils.ActionButton(translateIfEnglish("Оплатить"), ActionBlock { buy.invoke() }, null, buying.value == null, null, card, 0, 20)
                }, i), i, 0)
            }
        }
    }, c)
    Scaffolds.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, body, c, 0, 0)
    // The restart block calls PaywallScreen again with the same onBack and with bit 0 of changed
    // set.
    c.endRestartGroup()?.block = U2.e_2 { again, _ -> PaywallScreen(onBack, again as t0.n_2, changed or 1) }
}

/** Checks a pending order found on the return to the app: "Проверить оплату"'s action (unless a check runs). */
fun complete(scope: CameraController, message: MutableLiveData<String?>, checking: MutableLiveData<Boolean>, repository: BillingRepository) {
    // This constructor keeps the checking holder, so OrderAction runs the status check and does
    // nothing while checking is already true.
    OrderAction(scope as f3.v_2, checking as t0.V_2<*>, message as t0.V_2<*>, repository).a()
}
