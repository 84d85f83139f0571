/*
 * Builds the settings route: a scaffold with a back button and a column of titled cards.
 * SettingsScreen reads the container, one coroutine scope and the stored settings, and decides
 * offline from the billing status. settingsCards lays the cards out through card and layout. The
 * scanning, export and debug cards come from SettingsScreenContent with indices 0, 1 and 2, and
 * the protection card hosts PinSection. settingsToggle and settingsSlider are the reusable
 * controls for a switch row and the glare slider.
 */
@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import app.billing2.BillingRepository
import app.billing2.BillingState
import app.camera.helpers.CameraUiUtils
import app.camera.helpers.SupportKit
import app.container.AppContainer
import app.mode.ComposableSingletons
import app.mode.SettingsScreenContent
import app.mode.SettingsToggleContent
import app.mode.SliderContent
import app.settings.CorrectionData
import app.theme.ThemeColors
import functions.ActionBlock
import material.Controls
import material.Scaffolds
import material.Surfaces
import runtime.Effects
import state.ScanStateProvider

/**
 * The settings route: the scanning and export defaults, pages and Pro, the PIN and the privacy
 * notice; each change is stored at once by its own job. The debug "+10 pages" card (with the balance and Pro)
 * is for an offline build, where purchases are off; a direct build (billing status EXTERNAL)
 * shows the balance and Pro without it, so only a paid order adds pages there.
 */
fun SettingsScreen(onBack: () -> Any?, c: t0.n_2, changed: Int) {
    c.startRestartGroup(-1859376385)
    val container = c.k(ScanStateProvider.stateLocal) as AppContainer
    c.S(1849434622)
    var scope = c.H()
    if (scope === t0.k_2.a) {
        scope = Effects.rememberScope(c)
        c.c0(scope)
    }
    c.p(false)
    val settings = SupportKit.collectState(container.settings.settings, null, c).value as CorrectionData?
    val offline = (container.uploadLazy.value as BillingRepository).statusFlow != BillingState.EXTERNAL
    val back = ActionBlock { onBack() }
    val topBar = B0.m_2.d(-1084214171, U2.e_2 { bar, _ ->
        CameraUiUtils.TextButton(CameraUiUtils.translateIfEnglish("Настройки"), back, null, bar as t0.n_2, 0, 4)
    }, c)
    val body = B0.m_2.d(1179412263, U2.f_2 { _, inner, _ ->
        settingsCards(container, scope as f3.v_2, settings, offline, inner as t0.n_2)
    }, c)
    Scaffolds.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, body, c, 0, 0)
    c.endRestartGroup()?.block = U2.e_2 { again, _ -> SettingsScreen(onBack, again as t0.n_2, changed or 1) }
}

/** The cards of the settings screen, one under another. */
private fun settingsCards(container: AppContainer, scope: f3.v_2, settings: CorrectionData?, offline: Boolean, c: t0.n_2) {
    layout(c, b0.u_2.a(b0.k_2.c, F0.c_2.W, c, 0), androidx.compose.foundation.layout.a_2.i(F0.m_2.a, 16f)) {
        c.S(if (settings != null) -1420833457 else -1420833458)
        // Until the settings have loaded, only the protection and privacy cards are shown.
        if (settings != null) {
            // The same SettingsScreenContent type serves three cards. Its index picks the content:
            // 0 scanning, 1 export, 2 debug.
            card(c, "Сканирование", B0.m_2.d(-1217010232, SettingsScreenContent(settings, scope, container, 0), c))
            card(c, "Экспорт", B0.m_2.d(-1023977131, SettingsScreenContent(settings, scope, container, 1), c))
            if (offline) {
                c.S(-286212393)
                card(c, "Отладка", B0.m_2.d(1403524471, SettingsScreenContent(settings, scope, container, 2), c))
                c.p(false)
            } else {
                c.S(-285930155)
                card(c, "Страницы", B0.m_2.d(590339702, U2.e_2 { inner, _ ->
                    CameraUiUtils.LabelValue(CameraUiUtils.translateIfEnglish("Баланс"), settings.brightnessDelta.toString(), inner as t0.n_2, 0)
                    // The "Pro" label is passed as is; only the status word goes through
                    // translateIfEnglish.
                    CameraUiUtils.LabelValue("Pro", CameraUiUtils.translateIfEnglish(if (settings.lifetimeUnlocked) "Активен" else "Не куплен"), inner, 0)
                }, c))
                c.p(false)
            }
        }
        c.p(false)
        // The protection card is drawn whether or not the settings have loaded, since PinSection
        // reads its own state from the container.
        card(c, "Защита", B0.m_2.d(-1302715839, U2.e_2 { inner, _ -> PinSection(inner as t0.n_2, 0) }, c))
        card(c, "Приватность", ComposableSingletons.securityNotice)
    }
}

/** A titled settings card and the gap under it. */
private fun card(c: t0.n_2, title: String, content: B0.f_2) {
    // The title goes through translateIfEnglish, so callers pass the Russian title.
    CameraUiUtils.TitleText(modifiers.ModifierRoot.INSTANCE, CameraUiUtils.translateIfEnglish(title), content, c, 0)
    // A 12-unit gap follows every card, including the last one.
    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(F0.m_2.a, 12f), c)
}

/**
 * A settings switch row: the title and subtitle beside the switch. A tap anywhere on the row flips
 * it, so the switch itself takes no input.
 */
fun settingsToggle(title: String, subtitle: String, checked: Boolean, onCheckedChange: U2.c_2, c: t0.n_2, changed: Int) {
    c.startRestartGroup(1447270543)
    // The surface takes the tap and passes the opposite of checked. The row keeps no state of its
    // own, so the caller must feed the new value back in as checked for the switch to move. For
    // example, with checked false, a tap sends true.
    Surfaces.clickableSurface(ActionBlock { onCheckedChange.k(!checked) }, androidx.compose.foundation.layout.c_2.a, true, null, 0L, 0L, 0f, 0f, null, null,
        B0.m_2.d(-2050359219, U2.e_2 { row, _ ->
            val r = row as t0.n_2
            layout(r, b0.T_2.a(b0.k_2.a, F0.c_2.U, r, 0), androidx.compose.foundation.layout.c_2.a) {
                layout(r, b0.u_2.a(b0.k_2.c, F0.c_2.W, r, 0), F0.m_2.a) {
                    val styles = r.k(q0.i2_2.a) as q0.h2_2
                    q0.a2.b(title, null, ThemeColors.TextPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, styles.k, r, 384, 0, 65530)
                    q0.a2.b(subtitle, null, ThemeColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, styles.l, r, 384, 0, 65530)
                }
                Controls.toggle(checked, null, null, true, r)
            }
        }, c), c, 0, 0)
    // The restart block is a SettingsToggleContent that holds the same title, subtitle, checked,
    // handler and changed.
    c.endRestartGroup()?.block = SettingsToggleContent(title, subtitle, checked, onCheckedChange, changed)
}

/** The glare threshold slider; the stored value is kept within 0.6–0.99 by its job. */
fun settingsSlider(value: Float, onValueChange: U2.c_2, c: t0.n_2, changed: Int) {
    c.startRestartGroup(-1930569311)
    Controls.slider(value, onValueChange, androidx.compose.foundation.layout.c_2.a, true, c)
    // Like the toggle, the restart block keeps the value, the handler and changed.
    c.endRestartGroup()?.block = SliderContent(value, onValueChange, changed)
}

/** A row or column node (by its measure policy) holding what content emits. */
internal inline fun layout(c: t0.n_2, policy: Any, modifier: modifiers.UiModifier, content: () -> Unit) {
    // The policy, composition locals and materialized modifier are written before content runs.
    // content is inlined, so it works on the same composer c, and its calls nest inside this node
    // the way rows and columns nest in settingsCards and settingsToggle.
    val key = c.P
    val locals = c.m()
    val materialized = F0.a_2.c(modifier, c)
    c.V()
    if (c.O) c.l(d1.i_2.b) else c.f0()
    t0.b_2.u(d1.i_2.e, policy, c)
    t0.b_2.u(d1.i_2.d, locals, c)
    if (c.O || c.H() != key) A.L0_2.q(key, c, key, d1.i_2.f)
    t0.b_2.u(d1.i_2.c, materialized, c)
    content()
    c.p(true)
}
