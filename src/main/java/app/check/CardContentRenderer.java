/*
 * Draws the content of one page card. It sizes a box from the page's width-to-height ratio and
 * emits a layout node through the composer. Inside that box it shows either the badge, labelled by
 * whether the processed or the original frame is shown, or a placeholder in the divider colour
 * when there is no badge. It receives the card scope, the composer and an int of changed flags.
 */
package app.check;

import A.L0_2;
import androidx.compose.foundation.layout.FillElement;
import app.model.PageSummary;
import app.theme.ThemeColors;
import q0.N0_2;
import t0.g0_2;

public final class CardContentRenderer implements U2.f_2 {
    public final PageSummary item;
    public final M0.e_2 badge;
    public final boolean showProcessed;

    public CardContentRenderer(PageSummary pageSummary, M0.e_2 badge, boolean showProcessed) {
        this.item = pageSummary;
        this.badge = badge;
        this.showProcessed = showProcessed;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0.w cardScope = (b0.w) obj;
        t0.n_2 composer = (t0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        V2.k_2.e(cardScope, "$this$Card");
        // The body runs unless the flags masked with 17 equal 16 and composer.x() returns true; in
        // that case only composer.N() is called. For example, flags 17 always run the body, while
        // flags 16 depend on x().
        if ((intValue & 17) != 16 || !composer.x()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            PageSummary pageSummary = this.item;
            int height;
            float f;
            // aspect ratio of the page, with a default when its size is unknown
            if (pageSummary != null && (height = pageSummary.height) > 0) {
                // Width is cast to float before the division, so the ratio is fractional: width
                // 1200 and height 1600 give 0.75. A null page or a height of 0 takes the else
                // branch, which also avoids dividing by zero.
                f = (float) pageSummary.width / height;
            } else {
                f = 0.72f;
            }
            F0.p_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.d(fillElement, f), 8);
            b1.H_2 measurePolicy = b0.p_2.d(F0.c_2.O, false);
            int compoundKeyHash = composer.P;
            g0_2 currentCompositionLocalMap = composer.m();
            F0.p_2 materializedModifier = F0.a_2.c(modifier, composer);
            d1.j_2.H.getClass();
            d1.A_2 nodeFactory = d1.i_2.b;
            // When composer.O is true the node is created with the factory through composer.l,
            // otherwise composer.f0() is called. The four t0.b_2.u calls that follow pass the
            // measure policy, the local map, the key hash and the modifier with their d1.i_2 keys.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.b_2.u(d1.i_2.e, measurePolicy, composer);
            t0.b_2.u(d1.i_2.d, currentCompositionLocalMap, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            // The key hash is passed on only when composer.O is true or composer.H() differs from
            // the current compound hash, so an unchanged hash is not set again.
            if (composer.O || !V2.k_2.a(composer.H(), Integer.valueOf(compoundKeyHash))) {
                L0_2.q(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            t0.b_2.u(d1.i_2.c, materializedModifier, composer);
            M0.e_2 badge = this.badge;
            // Each branch opens its own group with a distinct numeric key through composer.S and
            // closes it with composer.p(false) before the shared composer.p(true).
            if (badge != null) {
                composer.S(1163118862);
                // showProcessed chooses between the "after processing" and "original frame"
                // labels, and the chosen label is run through translateIfEnglish before it is
                // drawn with the badge.
                V0.c_2.c(badge, app.camera.helpers.CameraUiUtils.translateIfEnglish(this.showProcessed ? "После обработки" : "Исходный кадр"), androidx.compose.foundation.layout.c_2.b, b1.i_2.b, composer, 24960);
                composer.p(false);
            } else {
                composer.S(1163450841);
                N0_2.a(null, ThemeColors.divider, 0.0f, 0L, 0, composer, 48, 29);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.N();
        }
        return G2.o_2.a;
    }
}
