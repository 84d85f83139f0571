/*
 * Opens a sheet through P0_2.i whose dismiss handler is a PinFlowAction built from the section,
 * the content function and the four state holders. The sheet body comes from SheetContentLambda
 * kind 4 for the same section.
 */
package app.mode;

import app.capture.PinFlowAction;
import app.sheet.SheetContentLambda;
import q0.P0_2;
import t0.V_2;

/**
 * Shows the bottom sheet for the given section; the dismiss action is remembered
 * per section and content.
 */
public final class PaywallContent implements U2.e_2 {
    public final PinAction section;
    public final U2.Function2 content;
    public final V_2 titleState;
    public final V_2 bodyState;
    public final V_2 priceState;
    public final V_2 statusState;

    public PaywallContent(PinAction section, U2.Function2 content, V_2 titleState, V_2 bodyState, V_2 priceState, V_2 statusState) {
        this.section = section;
        this.content = content;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.priceState = priceState;
        this.statusState = statusState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        t0.n_2 composer = (t0.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            composer.S(-1224400529);
            PinAction currentSection = section;
            // The single | runs both checks every time. A new action is built only when the
            // section ordinal or the content reports a change, or when H returns the t0.k_2.a
            // marker.
            boolean changed = composer.e(currentSection.ordinal()) | composer.g(content);
            Object remembered = composer.H();
            if (changed || remembered == t0.k_2.a) {
                // Each of the four state fields must be a t0.MutableState at this point, or the
                // cast throws ClassCastException.
                PinFlowAction action = new PinFlowAction(currentSection, content, (t0.MutableState) titleState, (t0.MutableState) bodyState, (t0.MutableState) priceState, (t0.MutableState) statusState);
                composer.c0(action);
                remembered = action;
            }
            U2.a_2 onDismiss = (U2.a_2) remembered;
            composer.p(false);
            // The same section value is used for the dismiss action and for the sheet body, so the
            // two cannot refer to different sections.
            P0_2.i(onDismiss, null, false, null, null, null, B0.m_2.d(1030933664, new SheetContentLambda(4, currentSection), composer), composer, 805306368, 510);
        }
        return G2.o_2.a;
    }
}
