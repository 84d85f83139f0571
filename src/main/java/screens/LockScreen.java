/*
 * LockOverlay reads the AppContainer from ScanStateProvider.stateLocal, collects the session's
 * lockPrompt and the repository's isPinSet flow as state, and draws the lock surface only while
 * both are true. The typed PIN and the refusal live in two mutable values shared by the kind-0
 * Content, PinInputHandler and UnlockAction, so typing, checking and showing the refusal all act
 * on the same two states. Content picks by kind what it draws: the column, the field's label or
 * the button's label.
 */
package screens;

import app.camera.helpers.CameraUiUtils;
import app.camera.helpers.SupportKit;
import app.container.AppContainer;

import runtime.Effects;

import security.SessionTimer;

import state.ScanStateProvider;

/**
 * The PIN lock over the app's content: shown while the session's prompt stands (at start, and after
 * more than a minute in the background) and a PIN is set.
 */
public final class LockScreen {

    public static void LockOverlay(t0.n_2 c, int changed) {
        AppContainer container = (AppContainer) c.k(ScanStateProvider.stateLocal);
        SessionTimer cache = container.cache;
        // The flow's current value seeds the state, so the first pass already sees whether a
        // prompt stands.
        t0.V_2 prompt = SupportKit.collectState(cache.lockPrompt, cache.lockPrompt.getValue(), c);
        c.S(5004770);
        boolean containerChanged = c.i(container);
        Object pinSetFlow = c.H();
        // isPinSet is asked for again only when containerChanged is true or c.H() gives t0.k_2.a;
        // the result then goes to c.c0.
        if (containerChanged || pinSetFlow == t0.k_2.a) {
            pinSetFlow = container.getSecurityRepository().isPinSet();
            c.c0(pinSetFlow);
        }
        c.p(false);
        // Until the flow emits, pinSet reads false, so nothing is drawn before the repository has
        // answered.
        t0.V_2 pinSet = SupportKit.collectState(pinSetFlow, Boolean.FALSE, c);
        c.S(-1421857930);
        // Boolean.TRUE.equals also takes a null value as false; both values must be exactly true
        // for the lock to show.
        if (Boolean.TRUE.equals(prompt.getValue()) && Boolean.TRUE.equals(pinSet.getValue())) {
            // This scope is the one in which UnlockAction launches each check.
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) Effects.rememberScope(c);
            c.S(1849434622);
            Object states = c.H();
            if (states == t0.k_2.a) {
                // The typed PIN and the refusal, forgotten with the lock screen once it unlocks.
                states = new t0.V_2[] {(t0.V_2) Effects.mutableValueOf(""), (t0.V_2) Effects.mutableValueOf(null)};
                c.c0(states);
            }
            c.p(false);
            // Slot 0 is the typed PIN, starting as ""; slot 1 is the refusal, starting as null,
            // which shows no message.
            t0.V_2 pin = ((t0.V_2[]) states)[0];
            t0.V_2 message = ((t0.V_2[]) states)[1];
            // A new UnlockAction is built on each pass, but it always wraps the same pin and
            // message states.
            UnlockAction unlock = new UnlockAction(scope, cache, container.getSecurityRepository(), pin, message);
            material.Surfaces.surface(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f,
                    B0.m_2.d(-1748207131, new Content(0, pin, message, unlock), c), c, 0, 0);
        }
        c.p(false);
    }

    /** Kind 0 the lock screen's column, 1 the field's label, 2 the button's label. */
    static final class Content implements U2.e_2, U2.f_2 {
        final int kind;
        final t0.V_2 pin;
        final t0.V_2 message;
        final UnlockAction unlock;

        Content(int kind, t0.V_2 pin, t0.V_2 message, UnlockAction unlock) {
            this.kind = kind;
            this.pin = pin;
            this.message = message;
            this.unlock = unlock;
        }

        @Override
        public Object e(Object scope, Object composer, Object changed) {
            return g(composer, changed);
        }

        @Override
        public Object g(Object first, Object second) {
            t0.n_2 c = (t0.n_2) first;
            if ((((Number) second).intValue() & 3) == 2 && c.x()) {
                c.N();
            } else if (kind == 1) {
                text(CameraUiUtils.translateIfEnglish("PIN (4–6 цифр)"), c);
            } else if (kind == 2) {
                text(CameraUiUtils.translateIfEnglish("Разблокировать"), c);
            } else {
                // Any kind other than 1 or 2 draws the full column.
                F0.m_2 modifier = F0.m_2.a;
                b0.v_2 columnPolicy = b0.u_2.a(b0.k_2.c, F0.c_2.V, c, 0);
                int keyHash = c.P;
                t0.g0_2 locals = c.m();
                F0.p_2 columnModifier = F0.a_2.c(androidx.compose.foundation.layout.a_2.i(modifier, 24), c);
                c.V();
                if (c.O) {
                    c.l(d1.i_2.b);
                } else {
                    c.f0();
                }
                t0.b_2.u(d1.i_2.e, columnPolicy, c);
                t0.b_2.u(d1.i_2.d, locals, c);
                if (c.O || !V2.k_2.a(c.H(), Integer.valueOf(keyHash))) {
                    A.L0_2.q(keyHash, c, keyHash, d1.i_2.f);
                }
                t0.b_2.u(d1.i_2.c, columnModifier, c);
                text(CameraUiUtils.translateIfEnglish("Введите PIN-код"), c);
                b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), c);
                // The field shows the current pin value, and the handler gets both states.
                material.Controls.textField((String) pin.getValue(), new app.pin.PinInputHandler(pin, message, 1),
                        B0.m_2.d(1237812441, new Content(1, pin, message, unlock), c), null, true, c);
                String refusal = (String) message.getValue();
                c.S(-1424413421);
                // With no refusal, both calls inside this block are skipped.
                if (refusal != null) {
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 8), c);
                    text(refusal, c);
                }
                c.p(false);
                b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), c);
                // unlock is passed here together with the kind-2 label, so each press launches one
                // check.
                q0.P0_2.b(unlock, null, false, null, null, null, null, null, B0.m_2.d(-2140633385, new Content(2, pin, message, unlock), c), c, 0, 510);
                b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), c);
                text(CameraUiUtils.translateIfEnglish("Если PIN забыт — переустановите приложение (данные будут потеряны)."), c);
                c.p(true);
            }
            return G2.o_2.a;
        }

        private static void text(String text, t0.n_2 c) {
            q0.a2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
    }
}
