/*
 * Supplies two composable bodies, and the tag comes from the constructor overload rather than a
 * parameter: the constructor whose second parameter is a U2.a_2 sets tag 1, the one taking four
 * V_2 values sets tag 0. The same fields hold different types per tag, frameState and errorState
 * carrying GrayFrame values for tag 0 but CorrectionData and DocumentDetail for tag 1. Tag 0 picks
 * a capture button label from the frames present; tag 1 shows an optional toggle chip and an
 * optional P0_2.f element built with deleteDocumentButton.
 */
package app.capture;

import b0.W_2;

import app.settings.CorrectionData;

import app.model.DocumentDetail;
import app.model.GrayFrame;

import o1.M_2;

import app.check.PageDialogLambdas;
import app.check.StateUpdater;

import q0.P0_2;
import q0.a2;
import q0.h2_2;
import q0.i2_2;
import q0.r0_2;

import app.analysis.ImageQuality;

import t0.V_2;

import app.camera.helpers.CameraUiUtils;

// Composable bodies; tag 0 = capture button content, 1 = top bar actions.
public final class ScanActionLambda implements U2.f_2 {

    public final int tag;
    public final V_2 frameState;
    public final Object actionOrState;
    public final V_2 errorState;
    public final V_2 qualityState;

    public ScanActionLambda(final V_2 frameState, final U2.a_2 actionOrState, final V_2 errorState, final V_2 qualityState) {

        this.tag = 1;
        this.frameState = frameState;
        this.actionOrState = actionOrState;
        this.errorState = errorState;
        this.qualityState = qualityState;

    }

    public ScanActionLambda(final V_2 frameState, final V_2 errorState, final V_2 qualityState, final V_2 actionOrState) {

        this.tag = 0;
        this.frameState = frameState;
        this.errorState = errorState;
        this.qualityState = qualityState;
        this.actionOrState = actionOrState;

    }

    @Override
    public final Object e(final Object first, final Object second, final Object third) {

        switch (tag) {

            case 0: {

                final W_2 scope = (W_2) first;
                final t0.n_2 c = (t0.n_2) second;
                final int state = ((Number) third).intValue();
                V2.k_2.e(scope, "$this$Button");

                // Bits 1 and 16 are tested together: state 16 gives 16 and may take the c.N() path
                // when c.x() is true, while 17 or 0 always emit the button content.
                if ((state & 17) == 16 && c.x()) {

                    c.N();

                } else {

                    r0_2.a(C.k_2.F(), null, androidx.compose.foundation.layout.c_2.h(F0.m_2.a, 20), 0L, c, 432, 8);
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.l(8), c);
                    String buttonText;

                    // Label order: no first frame gives the frame-1 text, a first frame without a
                    // second gives the frame-2 text; with both, a quality that is present and not
                    // accepted wins over the frame count, and only then does a third frame turn 2
                    // into 3. Example: two frames, quality null, third null gives the 2-frame done
                    // text.
                    if ((GrayFrame) frameState.getValue() == null) {

                        buttonText = CameraUiUtils.translateIfEnglish("Снять кадр 1");

                    } else if ((GrayFrame) errorState.getValue() == null) {

                        buttonText = CameraUiUtils.translateIfEnglish("Снять кадр 2");

                    } else {

                        ImageQuality quality = (ImageQuality) qualityState.getValue();
                        buttonText = quality != null && !quality.isAccepted() ? CameraUiUtils.translateIfEnglish("Готово (с бликом)") : (GrayFrame) ((V_2) actionOrState).getValue() == null ? CameraUiUtils.translateIfEnglish("Готово (2 кадра)") : CameraUiUtils.translateIfEnglish("Готово (3 кадра)");

                    }

                    M_2 style = ((h2_2) c.k(i2_2.a)).m;
                    a2.b(buttonText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65534);

                }

                return G2.o_2.a;

            }

            default: {

                final W_2 scope2 = (W_2) first;
                final t0.n_2 c2 = (t0.n_2) second;
                final int state2 = ((Number) third).intValue();
                V2.k_2.e(scope2, "$this$ScanTopBar");

                if ((state2 & 17) == 16 && c2.x()) {

                    c2.N();

                } else {

                    CorrectionData modify = (CorrectionData) frameState.getValue();
                    // The S(780175612) call and the c2.p(false) after the if bracket the optional
                    // chip, so both run whether or not modify is null.
                    c2.S(780175612);

                    if (modify != null) {

                        boolean enabled = modify.lifetimeUnlocked;
                        CameraUiUtils.ToggleChip(modify.brightnessDelta, enabled, (U2.a_2) actionOrState, null, c2, 0);

                    }
                    c2.p(false);

                    if ((DocumentDetail) errorState.getValue() != null) {

                        c2.S(5004770);
                        // The StateUpdater is built only when c2.H() returns the t0.k_2.a marker
                        // and is then stored with c2.c0; no input is compared, so the cached
                        // updater keeps the qualityState captured on first build even if this
                        // lambda is later created with another one.
                        Object cachedDialogState = c2.H();

                        if (cachedDialogState == t0.k_2.a) {

                            cachedDialogState = new StateUpdater(qualityState, 1);
                            c2.c0(cachedDialogState);

                        }

                        U2.a_2 stopPreview = (U2.a_2) cachedDialogState;
                        c2.p(false);
                        P0_2.f(stopPreview, null, false, null, PageDialogLambdas.deleteDocumentButton, c2, 196614);

                    }

                }

                return G2.o_2.a;

            }

        }

    }
}
