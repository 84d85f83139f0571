/*
 * Lays out the pair-import screen inside the given padding. While isBusy is true it shows N0_2.a
 * in the accent colour and a status line. When hintText is set it shows the hint and a
 * choose-again button. When neither applies it shows a default instruction. Each part reads shared
 * state holders, so a change to isBusy or hintText decides which parts appear.
 */
package app.alignment;

import A.L0_2;

import b0.O_2;

import q0.N0_2;
import q0.a2;

import t0.V_2;
import t0.g0_2;

import app.camera.helpers.CameraUiUtils;
import app.theme.ThemeColors;

public final class PairScreenContent implements U2.f_2 {
    public final V_2 isBusy;

    public final V_2 statusText;

    public final V_2 hintText;

    public final V2.w pickerHolder;

    public final V_2 selectionState;

    public PairScreenContent(V_2 isBusy, V_2 statusText, V_2 hintText, V2.w pickerHolder, V_2 selectionState) {
        this.isBusy = isBusy;
        this.statusText = statusText;
        this.hintText = hintText;
        this.pickerHolder = pickerHolder;
        this.selectionState = selectionState;
    }

    @Override
    public final Object e(Object paddingValues, Object $composer, Object $changed) {
        O_2 padding = (O_2)paddingValues;
        t0.n_2 composer = (t0.n_2)$composer;
        int changed = ((Number)$changed).intValue();
        V2.k_2.e(padding, "padding");
        // If (changed & 6) is 0, the padding's state is folded in: 4 when composer.g(padding) is
        // true, else 2. Drawing is skipped only when the masked value is 18 and composer.x() is
        // true. Example: changed 0 with g false gives 2, and 2 & 19 is 2, so the content is drawn.
        if (((((changed & 6) == 0 ? (changed | (composer.g(padding) ? 4 : 2)) : changed) & 19) != 18) || !composer.x()) {
            F0.p_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(F0.m_2.a, padding).c(androidx.compose.foundation.layout.c_2.b), 24);
            b0.b_2 arrangement = b0.k_2.a;
            b0.v_2 measurePolicy = b0.u_2.a(new b0.h_2(16), F0.c_2.W, composer, 54);
            int keyHash = composer.P;
            g0_2 localMap = composer.m();
            F0.p_2 materialized = F0.a_2.c(modifier, composer);
            d1.A_2 factory = d1.i_2.b;
            // The branch on composer.O chooses between l(factory) and f0(). It must come before
            // the t0.b_2.u calls below that write the measure policy, local map and modifier.
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }

            t0.b_2.u(d1.i_2.e, measurePolicy, composer);
            t0.b_2.u(d1.i_2.d, localMap, composer);
            d1.h_2 setCompoundHash = d1.i_2.f;
            // The key hash is written when composer.O is true or when composer.H() differs from
            // keyHash.
            if (composer.O || !V2.k_2.a(composer.H(), keyHash)) {
                L0_2.q(keyHash, composer, keyHash, setCompoundHash);
            }

            t0.b_2.u(d1.i_2.c, materialized, composer);
            // Each composer.S call below is matched by a composer.p(false) after its optional
            // block; keep them paired when adding or removing a block.
            composer.S(-437326925);
            if (((Boolean)this.isBusy.getValue()).booleanValue()) {
                N0_2.a(null, ThemeColors.accentColor, 0.0F, 0L, 0, composer, 48, 29);
                String st = (String)this.statusText.getValue();
                // A null status falls back to a fixed busy text passed through translateIfEnglish.
                a2.b(st == null ? CameraUiUtils.translateIfEnglish("Выравниваю пару…") : st, null, ThemeColors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 0x1FFFA);
            }

            composer.p(false);
            composer.S(-437320053);
            if ((String)this.hintText.getValue() != null) {
                String hint = (String)this.hintText.getValue();
                V2.k_2.b(hint);
                a2.b(hint, androidx.compose.foundation.layout.c_2.a, ThemeColors.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 0x1FFF8);
                // PickerAction kind 0 clears selectionState and hintText, then calls the launcher
                // in pickerHolder.K, so pressing the button hides this hint block.
                q0.P0_2.b(new PickerAction(this.pickerHolder, this.selectionState, this.hintText, 0), null, false, null, null, null, null, null, ComposableCache.chooseAgainContent, composer, 0x30000000, 0x1fe);
            }

            composer.p(false);
            composer.S(-437308577);
            // Shown only when not busy and no hint is set. While busy, the status appears along
            // with the hint block if a hint exists.
            if (!((Boolean)this.isBusy.getValue()).booleanValue() && (String)this.hintText.getValue() == null) {
                a2.b(CameraUiUtils.translateIfEnglish("Выберите два снимка одной страницы (с разным бликом) или чётное число фото для пакетного импорта — пары идут подряд (не скриншоты)"), null, ThemeColors.hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 0x1FFFA);
            }

            composer.p(false);
            // The closing p(true) follows the three p(false) calls and ends the block started with
            // composer.V().
            composer.p(true);
        } else {
            // Taken when the check above fails; the content is not emitted and composer.N() is
            // called instead.
            composer.N();
        }

        return G2.o_2.a;
    }
}
