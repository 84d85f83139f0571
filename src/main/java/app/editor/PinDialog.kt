/*
 * Shows the PIN settings rows and the PIN dialog. PinSection follows whether a PIN is set, keeps
 * the open PinAction and the last message in shared holders, and renders PinSettingsContent. While
 * an action is open it shows PinDialog: the dismiss handler is a StateUpdater on that action
 * holder, and the confirm handler is ScanActions with the scope, container and message. PinDialog
 * keeps four holders for its fields and error. It hands them to PaywallContent for the confirm
 * button and to ActionSectionContent for the body. PinField draws one labelled text field.
 */
@file:JvmName("EditorScreenKt")
@file:JvmMultifileClass

package app.editor

import app.camera.helpers.SupportKit
import app.capture.ScanScreenLambda
import app.check.ActionSectionContent
import app.check.StateUpdater
import app.container.AppContainer
import app.coroutines.CameraController
import app.mode.ComposableSingletons
import app.mode.PaywallContent
import app.mode.PinAction
import app.runtime.MutableLiveData
import app.settings.ui.PinSettingsContent
import app.settings.ui.ScanActions
import runtime.Effects
import state.ScanStateProvider

/**
 * The settings' PIN rows: whether a PIN is set, the buttons to set, change or remove it, the last
 * message and the hint; and the PIN dialog while one of them is open, whose confirm runs the PIN
 * operation.
 */
fun PinSection(composer: t0.Composer, changed: Int) {
    val c = composer as t0.n_2
    val container = c.k(ScanStateProvider.stateLocal) as AppContainer
    c.S(-1985270323)
    var remembered = c.H()
    if (remembered === t0.k_2.a) {
        // The isPinSet flow, the open dialog's action and the last message.
        remembered = arrayOf(container.securityRepository.isPinSet, Effects.mutableValueOf(null), Effects.mutableValueOf(null))
        c.c0(remembered)
    }
    c.p(false)
    // These are destructured in creation order: flow, action, message.
    val (pinSetFlow, action, message) = remembered as Array<*>
    val pinSet = SupportKit.collectState(pinSetFlow, false, c) as MutableLiveData
    val scope = Effects.rememberScope(c) as CameraController
    PinSettingsContent(pinSet, action as MutableLiveData, message as MutableLiveData).invoke(c, 0)
    val open = action.value as PinAction?
    c.S(1210512938)
    // The dialog exists only while action holds a PinAction. Both handlers get that action, and
    // ScanActions also gets its holder.
    if (open != null) {
        PinDialog(open, StateUpdater(action, 0), ScanActions(scope, open, container, message, action), c, 0)
    }
    c.p(false)
}

/**
 * The settings' PIN dialog for [action]: its title, the fields it needs, "Отмена" and the confirm
 * button, which checks the fields and hands (current PIN, new PIN) to [onConfirm].
 */
fun PinDialog(action: PinAction, onDismiss: functions.ActionBlock, onConfirm: U2.Function2, composer: t0.Composer, changed: Int) {
    val c = composer as t0.n_2
    c.S(-1746271574)
    var states = c.H()
    if (states === t0.k_2.a) {
        // Current PIN, error, new PIN, repeated PIN.
        states = arrayOf(Effects.mutableValueOf(""), Effects.mutableValueOf(null), Effects.mutableValueOf(""), Effects.mutableValueOf(""))
        c.c0(states)
    }
    c.p(false)
    // The order matches the arrayOf: current, error, new, repeat. A swap there would swap which
    // field is which.
    val (current, error, new, repeat) = (states as Array<*>).map { it as t0.V_2<*> }
    val confirm = B0.m_2.d(-1531917937, PaywallContent(action, onConfirm, new, error, repeat, current), c)
    val dismiss = B0.m_2.d(1392395521, { dc: Any?, _: Any? ->
        q0.P0_2.i(onDismiss, null, false, null, null, null, ComposableSingletons.cancelLabel, dc as t0.n_2, 805306368, 510)
    }, c)
    val title = B0.m_2.d(-1189342135, ScanScreenLambda(2, action), c)
    val text = B0.m_2.d(1870453262, ActionSectionContent(action, current, error, new, repeat), c)
    q0.P0_2.a(onDismiss, confirm, null, dismiss, null, title, text, 0L, 0L, 0L, 0L, 0f, null, c, 0)
}

/** A PIN field of the PIN dialog: its value, its label and its input handler. */
fun PinField(value: String?, label: String, onValueChange: U2.c_2, composer: t0.Composer, changed: Int) {
    val c = composer as t0.n_2
    val labelContent = B0.m_2.d(-1640211871, { lc: Any?, _: Any? ->
        q0.a2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, lc as t0.n_2, 0, 0, 131070)
    }, c)
    // A null value shows as an empty field.
    material.Controls.textField(value ?: "", onValueChange, labelContent, null, true, c)
}
