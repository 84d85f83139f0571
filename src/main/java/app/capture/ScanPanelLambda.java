/*
 * Holds three composable bodies whose payload and callback types depend on the tag: tag 1 expects
 * a String or null and a B0.f_2, tag 0 expects a V_2 holding CorrectionData and a U2.a_2, and any
 * other tag expects a V_2 holding a List and a U2.c_2. A mismatched pairing fails with
 * ClassCastException when cast. Tag 1 lays out a padded card with an optional title and then calls
 * the callback's g. The default branch builds the document area with an empty-state row or a list
 * driven by a cached FrameRemoveAction, plus a hint below. Tag 0 shows a toggle chip when
 * correction data exists.
 */
package app.capture;

import A.L0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import b0.O_2;
import b0.W_2;
import b0.u_2;
import b0.v_2;
import b0.w;

import b1.H_2;

import app.settings.CorrectionData;

import d1.A_2;

import app.settings.ui.FrameRemoveAction;

import java.util.List;

import o1.M_2;

import q0.a2;
import q0.h2_2;
import q0.i2_2;

import t0.P0_2;
import t0.V_2;
import t0.g0_2;

import theme.ThemeColors;

import app.camera.helpers.CameraUiUtils;

// Composable bodies of the scan screen; tag 0 = top bar actions, 1 = info card, other = document list.
public final class ScanPanelLambda implements U2.f_2 {

    public final int tag;
    public final G2.c_2 activityCallback;
    public final Object payload;

    public ScanPanelLambda(Object payload, G2.c_2 activityCallback, int tag) {

        this.tag = tag;
        this.payload = payload;
        this.activityCallback = activityCallback;

    }

    @Override
    public final Object e(final Object first, final Object second, final Object third) {

        switch (tag) {

            case 1: {

                final w scope = (w) first;
                final t0.n_2 c = (t0.n_2) second;
                final int state = ((Number) third).intValue();
                V2.k_2.e(scope, "$this$Card");

                if ((state & 17) == 16 && c.x()) {

                    c.N();

                } else {

                    F0.p_2 card = androidx.compose.foundation.layout.a_2.i(F0.m_2.a, 16);
                    v_2 arrangement = u_2.a(b0.k_2.c, F0.c_2.V, c, 0);
                    // As in the other branches, the key hash is read before c.V() and compared
                    // against c.H() afterwards, so L0_2.q runs only when c.O is set or the values
                    // differ.
                    int currentCompositeKeyHash = c.P;
                    g0_2 composition = c.m();
                    F0.p_2 imageCard = F0.a_2.c(card, c);
                    d1.j_2.H.getClass();
                    A_2 factory = d1.i_2.b;

                    c.V();

                    if (c.O) {
                        c.l(factory);
                    } else {
                        c.f0();
                    }

                    t0.b_2.u(d1.i_2.e, arrangement, c);
                    t0.b_2.u(d1.i_2.d, composition, c);
                    d1.h_2 modifier = d1.i_2.f;

                    if (c.O || !V2.k_2.a(c.H(), currentCompositeKeyHash)) {

                        L0_2.q(currentCompositeKeyHash, c, currentCompositeKeyHash, modifier);

                    }

                    t0.b_2.u(d1.i_2.c, imageCard, c);
                    c.S(2050559735);
                    String title = (String) payload;

                    // Without a title, neither the text nor its 10-unit spacer is emitted, and the
                    // card holds only the callback content.
                    if (title != null) {

                        M_2 style = ((h2_2) c.k(i2_2.a)).h;
                        a2.b(title, null, ThemeColors.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, c, 384, 0, 65530);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(F0.m_2.a, 10), c);

                    }
                    c.p(false);
                    ((B0.f_2) activityCallback).g(c, 0);
                    c.p(true);

                }

                return G2.o_2.a;

            }

            default:

                final O_2 innerPadding = (O_2) first;
                final t0.n_2 c2 = (t0.n_2) second;
                final int state2 = ((Number) third).intValue();
                V2.k_2.e(innerPadding, "innerPadding");

                // The change bits for innerPadding are computed here when the caller left them unset
                if ((((state2 & 6) == 0 ? state2 | (c2.g(innerPadding) ? 4 : 2) : state2) & 19) == 18 && c2.x()) {

                    c2.N();

                } else {

                    F0.p_2 backgroundImage = androidx.compose.foundation.layout.a_2.h(F0.m_2.a, innerPadding);
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;
                    // The same FillElement appended here is passed again to C.k_2.c below as the
                    // list modifier.
                    F0.p_2 scaledImage = backgroundImage.c(fillModifier);
                    v_2 arrangement2 = u_2.a(b0.k_2.c, F0.c_2.V, c2, 0);
                    int currentCompositeKeyHash2 = c2.P;
                    g0_2 composition2 = c2.m();
                    F0.p_2 imageContent = F0.a_2.c(scaledImage, c2);
                    d1.j_2.H.getClass();
                    A_2 factory2 = d1.i_2.b;

                    c2.V();

                    if (c2.O) {

                        c2.l(factory2);

                    } else {

                        c2.f0();

                    }

                    t0.b_2.u(d1.i_2.e, arrangement2, c2);
                    t0.b_2.u(d1.i_2.d, composition2, c2);
                    d1.h_2 measurePolicy = d1.i_2.f;

                    if (c2.O || !V2.k_2.a(c2.H(), currentCompositeKeyHash2)) {

                        L0_2.q(currentCompositeKeyHash2, c2, currentCompositeKeyHash2, measurePolicy);

                    }

                    t0.b_2.u(d1.i_2.c, imageContent, c2);
                    float weight = 1.0f;

                    if (!(weight > 0.0d)) {

                        c0.a_2.a("invalid weight; must be greater than zero");

                    }

                    // A second c2.V() block follows with its own hash read, reusing factory2 and
                    // the d1.i_2.f value from the first block, while the layout policy and
                    // modifier are new.
                    LayoutWeightElement weightedImage = new LayoutWeightElement(true, weight);
                    H_2 rowSize = b0.p_2.d(F0.c_2.K, false);
                    int currentCompositeKeyHash3 = c2.P;
                    g0_2 composition3 = c2.m();
                    F0.p_2 rowLayout = F0.a_2.c(weightedImage, c2);
                    c2.V();

                    if (c2.O) {

                        c2.l(factory2);

                    } else {

                        c2.f0();

                    }

                    t0.b_2.u(d1.i_2.e, rowSize, c2);
                    t0.b_2.u(d1.i_2.d, composition3, c2);

                    if (c2.O || !V2.k_2.a(c2.H(), currentCompositeKeyHash3)) {

                        L0_2.q(currentCompositeKeyHash3, c2, currentCompositeKeyHash3, measurePolicy);

                    }

                    t0.b_2.u(d1.i_2.c, rowLayout, c2);
                    androidx.compose.foundation.layout.b_2 row = androidx.compose.foundation.layout.b_2.a;
                    P0_2 store = (V_2) payload;

                    // An empty list shows the instruction row aligned with F0.c_2.O. The two
                    // branches use different S keys, and each calls c2.p(false) before leaving, so
                    // both paths make the same number of p calls.
                    if (((List) store.getValue()).isEmpty()) {

                        c2.S(1266206198);
                        CameraUiUtils.ValueRow(CameraUiUtils.translateIfEnglish("Пока пусто"), CameraUiUtils.translateIfEnglish("Снимите документ два раза под разными углами — QualaDor уберёт блики с ламинированной поверхности."), row.a(F0.c_2.O), c2, 0);
                        c2.p(false);

                    } else {

                        c2.S(1266546206);
                        float padding = 16;
                        O_2 contentPadding = new O_2(padding, padding, padding, 96);
                        b0.h_2 spacing = new b0.h_2(10);
                        c2.S(-1633490746);
                        // The FrameRemoveAction is rebuilt when c2.g reports a change in either
                        // the store or the remove callback, or on first use; the non-short-circuit
                        // | makes both c2.g calls run every time.
                        boolean listChanged = c2.g(store);
                        U2.c_2 remove = (U2.c_2) activityCallback;
                        boolean editChanged = listChanged | c2.g(remove);
                        Object cachedPanelState = c2.H();
                        if (editChanged || cachedPanelState == t0.k_2.a) {

                            cachedPanelState = new FrameRemoveAction(0, store, remove);
                            c2.c0(cachedPanelState);

                        }

                        c2.p(false);
                        // The cached action is passed as the final lambda argument, so the list
                        // content comes from a FrameRemoveAction holding tag 0, store and remove.
                        C.k_2.c(fillModifier, null, contentPadding, spacing, null, null, false, null, (U2.c_2) cachedPanelState, c2, 24582);
                        c2.p(false);

                    }

                    // This c2.p(true) pairs with the second c2.V(); the hint text from resource
                    // 2131492970 and the 164 spacer are emitted before the final c2.p(true), which
                    // pairs with the first.
                    c2.p(true);
                    CameraUiUtils.HintText(CameraUiUtils.getStringResource(2131492970, c2), androidx.compose.foundation.layout.a_2.j(F0.m_2.a, 16, 8), c2, 48, 0);
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(F0.m_2.a, 164), c2);
                    c2.p(true);

                }

                return G2.o_2.a;

            case 0:

                final W_2 scope2 = (W_2) first;
                final t0.n_2 c3 = (t0.n_2) second;
                final int state3 = ((Number) third).intValue();
                V2.k_2.e(scope2, "$this$ScanTopBar");

                if ((state3 & 17) == 16 && c3.x()) {

                    c3.N();

                } else {

                    // Unlike the ScanActionLambda top bar, no S/p bracket surrounds the optional
                    // chip here, and null correction data emits nothing.
                    CorrectionData state4 = (CorrectionData) ((V_2) payload).getValue();

                    if (state4 != null) {

                        boolean enabled = state4.lifetimeUnlocked;
                        CameraUiUtils.ToggleChip(state4.brightnessDelta, enabled, (U2.a_2) activityCallback, null, c3, 0);

                    }

                }

                return G2.o_2.a;

        }

    }
}
