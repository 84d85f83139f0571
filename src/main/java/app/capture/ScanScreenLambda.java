/*
 * Dispatches on a tag to one of six composable bodies, casting payload to the type that tag needs:
 * an f_2 launcher, an F1_2, a PinAction, a ScanMode, an ExportFormat, or a MainActivity for any
 * other tag. Every branch first checks the low two state bits with c.x() and otherwise emits its
 * content. Tag 0 builds the camera-permission prompt and wires its button to a cached
 * CameraPermissionRequest with tag 0. Tags 2 to 4 each emit one translated label, and the default
 * branch passes the activity's container through ScanStateProvider.stateLocal to
 * ScreenContent.content.
 */
package app.capture;

import A.L0_2;

import b0.u_2;
import b0.v_2;

import c.f_2;

import app.container.AppContainer;

import d1.A_2;

import app.model.ExportFormat;
import app.model.ScanMode;

import o1.M_2;

import app.mode.PinAction;

import q0.F1_2;
import q0.P0_2;
import q0.a2;
import q0.h2_2;
import q0.i2_2;

import ru.qualador.app.MainActivity;

import screens.ScreenContent;

import state.ScanStateProvider;

import t0.Q0_2;
import t0.g0_2;

import theme.ThemeColors;

import app.camera.helpers.CameraUiUtils;

// Composable bodies selected by tag; the payload type depends on the tag.
public final class ScanScreenLambda implements U2.e_2 {

    public final int tag;
    public final Object payload;

    public ScanScreenLambda(int tag, Object payload) {

        this.tag = tag;
        this.payload = payload;

    }

    @Override
    public final Object g(Object first, Object second) {

        final t0.n_2 c = (t0.n_2) first;
        final int state = ((Number) second).intValue();

        switch (tag) {

            case 0: {

                // With state 2 or 6 the masked value is 2 and c.N() runs if c.x() is true; with 3
                // or 0 the title, message and button are always emitted.
                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    F0.m_2 modifier = F0.m_2.a;
                    F0.p_2 outerBox = androidx.compose.foundation.layout.a_2.i(modifier, 20);
                    v_2 verticalArrangement = u_2.a(b0.k_2.c, F0.c_2.V, c, 0);
                    int compositeKeyHash = c.P;
                    g0_2 currentCompositionLocalMap = c.m();
                    F0.p_2 outerModifierParam = F0.a_2.c(outerBox, c);
                    d1.j_2.H.getClass();
                    A_2 constructor = d1.i_2.b;

                    c.V();

                    if (c.O) {

                        c.l(constructor);

                    } else {

                        c.f0();

                    }

                    t0.b_2.u(d1.i_2.e, verticalArrangement, c);
                    t0.b_2.u(d1.i_2.d, currentCompositionLocalMap, c);

                    d1.h_2 setCompositeKeyHash = d1.i_2.f;

                    if (c.O || !V2.k_2.a(c.H(), compositeKeyHash)) {

                        L0_2.q(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash);

                    }

                    t0.b_2.u(d1.i_2.c, outerModifierParam, c);
                    // Both texts come from string resources 2131492903 and 2131492902 through
                    // CameraUiUtils.getStringResource, styled g in the primary color and k in the
                    // secondary color, each followed by a spacer of 8 or 16.
                    String screenTitle = CameraUiUtils.getStringResource(2131492903, c);
                    Q0_2 typographyKey = i2_2.a;
                    M_2 style = ((h2_2) c.k(typographyKey)).g;

                    a2.b(screenTitle, null, ThemeColors.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, c, 384, 0, 65530);
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 8), c);
                    String screenMessage = CameraUiUtils.getStringResource(2131492902, c);
                    M_2 style2 = ((h2_2) c.k(typographyKey)).k;

                    a2.b(screenMessage, null, ThemeColors.secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, style2, c, 384, 0, 65530);
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 16), c);
                    String permString = CameraUiUtils.translateIfEnglish("Разрешить камеру");

                    c.S(5004770);

                    f_2 launcher = (f_2) payload;
                    // The request is rebuilt only when c.i reports a different launcher or nothing
                    // is cached yet; tag 0 makes its a() pass the camera permission string rather
                    // than the image filter.
                    boolean permRequestChanged = c.i(launcher);
                    Object permRequest = c.H();

                    if (permRequestChanged || permRequest == t0.k_2.a) {

                        permRequest = new CameraPermissionRequest(launcher, 0);
                        c.c0(permRequest);

                    }

                    c.p(false);
                    CameraUiUtils.ActionButton(permString, (U2.a_2) permRequest, null, false, null, c, 0, 28);
                    c.p(true);

                }

                return G2.o_2.a;

            }

            case 1: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    P0_2.h((F1_2) payload, null, null, c, 6);

                }

                return G2.o_2.a;

            }

            case 2: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    String text;

                    // Relies on ordinal positions, so PinAction constants must keep their order:
                    // ordinal 0 sets, 1 changes and 2 removes the PIN, and any further ordinal
                    // throws B2.c_2.
                    switch (((PinAction) payload).ordinal()) {

                        case 0:
                            text = CameraUiUtils.translateIfEnglish("Установить PIN");
                            break;
                        case 1:
                            text = CameraUiUtils.translateIfEnglish("Сменить PIN");
                            break;
                        case 2:
                            text = CameraUiUtils.translateIfEnglish("Удалить PIN");
                            break;
                        default:
                            throw new B2.c_2();

                    }

                    a2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);

                }

                return G2.o_2.a;

            }

            case 3: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    // The label field is passed through translateIfEnglish before display; tags 3
                    // and 4 differ only in the payload type they cast to.
                    a2.b(CameraUiUtils.translateIfEnglish(((ScanMode) payload).label), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);

                }

                return G2.o_2.a;

            }

            case 4: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    a2.b(CameraUiUtils.translateIfEnglish(((ExportFormat) payload).label), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);

                }

                return G2.o_2.a;

            }

            default: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    Q0_2 staticProvided = ScanStateProvider.stateLocal;
                    // container.getValue() is read on each run of this branch; a
                    // ClassCastException follows if payload is not a MainActivity or the value is
                    // not an AppContainer.
                    AppContainer container = (AppContainer) ((MainActivity) payload).container.getValue();
                    // t0.b_2.a receives the result of stateLocal.a(container) and
                    // ScreenContent.content with flags 56.
                    t0.b_2.a(staticProvided.a(container), ScreenContent.content, c, 56);

                }

                return G2.o_2.a;

            }

        }

    }
}
