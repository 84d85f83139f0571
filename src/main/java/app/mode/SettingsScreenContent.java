/*
 * Draws one settings section chosen by kind from the given CorrectionData, and turns input into
 * handlers built from the shared scope and container. PickerAction handles the mode and format
 * choices, SettingChangeHandler the toggle and slider, and DispatchAction the credit button. Each
 * handler is created only when composer.i reports a change in scope or container (and in the
 * option ordinal for pickers), or when composer.H returns the t0.k_2.a marker. Otherwise the
 * object from H is used as it is.
 */
package app.mode;

import A.L0_2;
import app.check.DispatchAction;
import app.camera.helpers.CameraUiUtils;
import app.capture.ScanScreenLambda;
import app.container.AppContainer;
import app.editor.EditorScreenKt;
import app.model.ExportFormat;
import app.model.ScanMode;
import app.alignment.PickerAction;
import app.settings.CorrectionData;
import app.theme.ThemeColors;
import b0.T_2;
import b0.V_2;
import d1.A_2;
import f3.v_2;
import o1.M_2;
import q0.K_2;
import q0.a2;
import q0.h2_2;
import q0.i2_2;
import t0.Q_2;
import t0.g0_2;

/**
 * Sections of the settings sheet.
 *
 * Kind 0: default scan mode, auto-crop and glare threshold.
 * Kind 1: default export format.
 * Other kinds: balance, Pro status and the debug credit button.
 */
public final class SettingsScreenContent implements U2.e_2 {
    /**
     * Values 0 and 1 select their own sections, and every other value falls through to the balance
     * section.
     */
    public final int kind;
    /**
     * Read for the default mode, the auto-crop flag, the glare threshold, the format, the balance
     * and the unlock flag. It is never modified here.
     */
    public final CorrectionData state;
    public final v_2 scope;
    public final AppContainer container;

    public SettingsScreenContent(CorrectionData state, v_2 scope, AppContainer container, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.container = container;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Object unit = G2.o_2.a;
        // Marker compared with composer.H() results. A match forces a new handler to be built.
        Q_2 empty = t0.k_2.a;
        F0.m_2 modifier = F0.m_2.a;
        switch (kind) {
            case 0:
                {
                    t0.n_2 composer = (t0.n_2) composerArg;
                    // With low bits 2 (2 & 3 == 2) and composer.x() true, only composer.N() runs.
                    // Low bits 0, 1 or 3 always draw the section.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        String modeTitle = CameraUiUtils.translateIfEnglish("Режим по умолчанию");
                        M_2 titleStyle = ((h2_2) composer.k(i2_2.a)).k;
                        a2.b(modeTitle, null, ThemeColors.TextPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
                        // One 8-unit value serves both the spacers and the b0.h_2 spacing of the
                        // option row.
                        float gap = 8;
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, gap), composer);
                        b0.b_2 arrangement = b0.k_2.a;
                        V_2 rowPolicy = T_2.a(new b0.h_2(gap), F0.c_2.T, composer, 6);
                        // composer.P is captured before the row node starts. It is compared below
                        // with H to decide whether L0_2.q must run.
                        int keyHash = composer.P;
                        g0_2 localMap = composer.m();
                        F0.p_2 rowModifier = F0.a_2.c(modifier, composer);
                        A_2 nodeFactory = d1.i_2.b;
                        // Row node with the mode options
                        composer.V();
                        // composer.O chooses between building the node from the d1.i_2.b factory
                        // through l and calling f0. The same flag also forces the L0_2.q call
                        // below.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        // The policy, local map and modifier are applied through t0.b_2.u with the
                        // d1.i_2 setters in this order. The key-hash step comes between the map
                        // and the modifier.
                        t0.b_2.u(d1.i_2.e, rowPolicy, composer);
                        t0.b_2.u(d1.i_2.d, localMap, composer);
                        d1.h_2 setKeyHash = d1.i_2.f;
                        if (composer.O || !V2.k_2.a(composer.H(), keyHash)) {
                            L0_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.b_2.u(d1.i_2.c, rowModifier, composer);
                        // Each composer.S in this section is closed by a later composer.p(false).
                        // This outer one pairs with the p(false) after the loop, so every path
                        // through the loop must keep the inner S and p balanced.
                        composer.S(-1710332799);
                        for (ScanMode mode : (Iterable<ScanMode>) ScanMode.ENTRIES) {
                            // The enum identity test marks at most one option. If defaultMode
                            // matches none of them, including when it is null, every option shows
                            // as unselected.
                            boolean selected = state.defaultMode == mode;
                            composer.S(-1746271574);
                            // The non-short-circuit | evaluates all three composer calls on every
                            // pass, whichever input changed.
                            boolean changed = composer.i(scope) | composer.i(container) | composer.e(mode.ordinal());
                            Object remembered = composer.H();
                            if (changed || remembered == empty) {
                                // PickerAction kind 1 carries a ScanMode. The format row uses kind
                                // 2 with an ExportFormat.
                                remembered = new PickerAction(scope, container, mode, 1);
                                composer.c0(remembered);
                            }
                            U2.a_2 onSelect = (U2.a_2) remembered;
                            composer.p(false);
                            // The option label comes from ScanScreenLambda kind 3 for this mode.
                            K_2.a(selected, onSelect, B0.m_2.d(-1024241248, new ScanScreenLambda(3, mode), composer), null, false, null, null, null,
                                    null, composer, 384, 4088);
                        }
                        composer.p(false);
                        // p(true) matches the composer.V() that opened the row, and it comes after
                        // the loop group's p(false).
                        composer.p(true);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 4), composer);
                        String autoCropTitle = CameraUiUtils.translateIfEnglish("Авто-обрезка границ");
                        String autoCropSubtitle = CameraUiUtils.translateIfEnglish("Детектор + ручная правка углов на экране «Границы страницы»");
                        boolean autoCrop = state.autoCrop;
                        // The key -1633490746 opens the toggle, slider and credit-button groups
                        // alike. Each group is closed by p(false) right after its handler is
                        // taken.
                        composer.S(-1633490746);
                        boolean toggleChanged = composer.i(scope) | composer.i(container);
                        Object toggleHandler = composer.H();
                        if (toggleChanged || toggleHandler == empty) {
                            // Kind 0 makes the handler store the auto-crop flag. The slider below
                            // uses kind 1 for the glare threshold.
                            toggleHandler = new SettingChangeHandler(scope, container, 0);
                            composer.c0(toggleHandler);
                        }
                        U2.c_2 onAutoCropChange = (U2.c_2) toggleHandler;
                        composer.p(false);
                        EditorScreenKt.settingsToggle(autoCropTitle, autoCropSubtitle, autoCrop, onAutoCropChange, composer, 0);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, gap), composer);
                        float glareThreshold = state.glareThreshold;
                        // The threshold is scaled by 100 before X2.a_2.P. For example, 0.85
                        // becomes 85 and is labelled as a brightness percentage.
                        String glareTitle = CameraUiUtils.translateIfEnglish("Порог блика: "
                                + X2.a_2.P(100 * glareThreshold) + "% яркости");
                        M_2 glareStyle = ((h2_2) composer.k(i2_2.a)).k;
                        a2.b(glareTitle, null, ThemeColors.TextPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, glareStyle, composer, 384, 0, 65530);
                        composer.S(-1633490746);
                        boolean sliderChanged = composer.i(scope) | composer.i(container);
                        Object sliderHandler = composer.H();
                        if (sliderChanged || sliderHandler == empty) {
                            sliderHandler = new SettingChangeHandler(scope, container, 1);
                            composer.c0(sliderHandler);
                        }
                        U2.c_2 onGlareChange = (U2.c_2) sliderHandler;
                        composer.p(false);
                        // The slider receives the raw threshold, not the scaled value shown in the
                        // title.
                        EditorScreenKt.settingsSlider(glareThreshold, onGlareChange, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    // Same layout and group pairing as the mode section, but for ExportFormat.
                    // This section has no toggle or slider and ends once the row closes.
                    t0.n_2 composer = (t0.n_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        String formatTitle = CameraUiUtils.translateIfEnglish("Формат по умолчанию");
                        M_2 titleStyle = ((h2_2) composer.k(i2_2.a)).k;
                        a2.b(formatTitle, null, ThemeColors.TextPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
                        float gap = 8;
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, gap), composer);
                        b0.b_2 arrangement = b0.k_2.a;
                        V_2 rowPolicy = T_2.a(new b0.h_2(gap), F0.c_2.T, composer, 6);
                        int keyHash = composer.P;
                        g0_2 localMap = composer.m();
                        F0.p_2 rowModifier = F0.a_2.c(modifier, composer);
                        A_2 nodeFactory = d1.i_2.b;
                        // Row node with the format options
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        t0.b_2.u(d1.i_2.e, rowPolicy, composer);
                        t0.b_2.u(d1.i_2.d, localMap, composer);
                        d1.h_2 setKeyHash = d1.i_2.f;
                        if (composer.O || !V2.k_2.a(composer.H(), keyHash)) {
                            L0_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.b_2.u(d1.i_2.c, rowModifier, composer);
                        composer.S(-2118544780);
                        for (ExportFormat format : (Iterable<ExportFormat>) ExportFormat.ENTRIES) {
                            // Options follow ExportFormat.ENTRIES order. The one identical to
                            // state.exportFormat is marked selected, and if none matches, none is
                            // marked.
                            boolean selected = state.exportFormat == format;
                            composer.S(-1746271574);
                            boolean changed = composer.i(scope) | composer.i(container) | composer.e(format.ordinal());
                            Object remembered = composer.H();
                            if (changed || remembered == empty) {
                                remembered = new PickerAction(scope, container, format, 2);
                                composer.c0(remembered);
                            }
                            U2.a_2 onSelect = (U2.a_2) remembered;
                            composer.p(false);
                            // Labels come from ScanScreenLambda kind 4 for this format.
                            K_2.a(selected, onSelect, B0.m_2.d(-369026860, new ScanScreenLambda(4, format), composer), null, false, null, null, null,
                                    null, composer, 384, 4088);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    t0.n_2 composer = (t0.n_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        // brightnessDelta is shown as its String.valueOf text, with no formatting.
                        CameraUiUtils.LabelValue(CameraUiUtils.translateIfEnglish("Баланс"), String.valueOf(state.brightnessDelta), composer, 0);
                        float gap = 8;
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, gap), composer);
                        // The Pro label skips translation. Only the status text is translated, and
                        // lifetimeUnlocked chooses between the two statuses.
                        CameraUiUtils.LabelValue("Pro",
                                CameraUiUtils.translateIfEnglish(state.lifetimeUnlocked ? "Активен"
                                : "Не куплен"), composer, 6);
                        // A 12-unit spacer, wider than the 8-unit gap used elsewhere, separates
                        // the status rows from the button.
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), composer);
                        String grantLabel = CameraUiUtils.translateIfEnglish("Начислить +10 страниц (тест, debug)");
                        composer.S(-1633490746);
                        boolean changed = composer.i(scope) | composer.i(container);
                        Object remembered = composer.H();
                        if (changed || remembered == empty) {
                            // DispatchAction kind 4 receives the same scope and container that
                            // decide when it is rebuilt.
                            remembered = new DispatchAction(4, scope, container);
                            composer.c0(remembered);
                        }
                        U2.a_2 onGrant = (U2.a_2) remembered;
                        composer.p(false);
                        CameraUiUtils.OutlinedActionButton(grantLabel, onGrant, null, false, null, composer, 0, 28);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, gap), composer);
                        // Two fragments are translated separately and then joined. The note uses
                        // style field l in the secondary color.
                        String offlineNote = CameraUiUtils.translateIfEnglish("Эта сборка offline: покупки отключены. ")
                                + CameraUiUtils.translateIfEnglish("Кнопка выше — только для проверки учёта баланса.");
                        M_2 noteStyle = ((h2_2) composer.k(i2_2.a)).l;
                        a2.b(offlineNote, null, ThemeColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 65530);
                    }
                    return unit;
                }
        }
    }
}
