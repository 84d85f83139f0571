/*
 * Emits one of three text layouts for a single message, chosen by the tag fixed at construction.
 * g() casts its first argument to t0.n_2 and its second to an int of flag bits. Each branch tests
 * those bits together with c.x() and calls only c.N() when the test passes. Tag 0 wraps a
 * translated title and the message in a padded container, tag 1 shows the message alone in
 * typography style g, and any other tag passes a null style.
 */
package app.capture;

import A.L0_2;

import b0.u_2;
import b0.v_2;

import d1.A_2;

import o1.M_2;

import q0.a2;
import q0.h2_2;
import q0.i2_2;

import t0.Q0_2;
import t0.g0_2;

import theme.ThemeColors;

import app.camera.helpers.CameraUiUtils;

// tag 0 = "camera unavailable" card with the message, 1 = styled message, other = plain message.
public final class CameraUnavailableLambda implements U2.e_2 {

    public final int tag;
    public final String message;

    public CameraUnavailableLambda(final String message, final int tag) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Object g(final Object first, final Object second) {

        final t0.n_2 c = (t0.n_2) first;
        // Throws ClassCastException if second is not a Number; only the low two bits of the value
        // are read in this class.
        final int state = ((Number) second).intValue();

        switch (tag) {

            case 0: {

                // Low two bits equal to binary 10 pass the test: state 6 gives 6 & 3 = 2 and may
                // take the c.N() path, while state 7 gives 3 and always emits the card.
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

                    // L0_2.q runs only when c.O is set or when c.H() differs from the hash read
                    // before c.V(), so an unchanged hash is not written again.
                    if (c.O || !V2.k_2.a(c.H(), compositeKeyHash)) {

                        L0_2.q(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash);

                    }

                    t0.b_2.u(d1.i_2.c, outerModifierParam, c);
                    String cameraTitle = CameraUiUtils.translateIfEnglish("Камера недоступна");

                    Q0_2 typographyKey = i2_2.a;
                    M_2 headingStyle = ((h2_2) c.k(typographyKey)).h;
                    // The title uses heading style h and the primary color; the message below uses
                    // style l, the secondary color and a z1.k_2(5) alignment.
                    a2.b(cameraTitle, null, ThemeColors.primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle, c, 384, 0, 65530);
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 6), c);

                    M_2 contentStyle = ((h2_2) c.k(typographyKey)).l;
                    long errorColor = ThemeColors.secondaryColor;
                    z1.k_2 textAlign = new z1.k_2(5);
                    a2.b(message, null, errorColor, 0L, 0L, textAlign, 0L, 0, false, 0, 0, contentStyle, c, 384, 0, 65018);

                    c.p(true);

                }

                return G2.o_2.a;

            }

            case 1: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    M_2 style = ((h2_2) c.k(i2_2.a)).g;
                    a2.b(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65534);

                }

                return G2.o_2.a;

            }

            default: {

                if ((state & 3) == 2 && c.x()) {

                    c.N();

                } else {

                    // Unlike tag 1, no typography style is looked up here; null is passed along
                    // with a different final flag value.
                    a2.b(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);

                }

                return G2.o_2.a;

            }

        }

    }
}
