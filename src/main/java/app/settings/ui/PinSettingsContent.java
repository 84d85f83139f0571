/*
 * Renders two parts of a PIN section as Function2 bodies, chosen by which constructor built the
 * object. Kind 0 shows a text button whose content is a composable lambda wrapping
 * ScanTopBarContent, which gets the three stored objects unchanged. Kind 1 reads live data to show
 * a status line, then either one set button or change and delete buttons, an optional error hint
 * and a fixed hint paragraph. Each button's action is a StateUpdater that the composer remembers
 * per slot.
 */
package app.settings.ui;

import app.compose.ComposableLambdaKt;

import app.ui.Modifier;

import app.lang.Unit;

import app.material.AppTheme;
import app.material.LocalAppTheme;
import app.material.TextComposable;

import app.camera.helpers.CameraUiUtils;
import app.check.StateUpdater;

import app.layout.SpacerKt;

import app.theme.ThemeColors;

import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.MutableLiveData;
import app.runtime.ProvidableCompositionLocal;
import app.runtime.ReadableState;

import app.function.ActionBlock;
import app.function.Function2;

public final class PinSettingsContent implements Function2 {
    public final int kind;
    /**
     * In kind 0 the fields are only forwarded. Here pinSet becomes ScanTopBarContent's scanResult,
     * which reads its value as CorrectionData.
     */
    public PinSettingsContent(ActionBlock onClear, MutableLiveData pinSet, ActionBlock pinError){
        kind = 0;
        this.onClear = onClear;
        this.pinSet = pinSet;
        this.pinError = pinError;
    }
    /**
     * In kind 1 all three fields are live data. pinSet must hold a Boolean, onClear is the target
     * of every StateUpdater, and pinError holds a String or null.
     */
    public PinSettingsContent(MutableLiveData pinSet, MutableLiveData onClear,MutableLiveData pinError ) {
        kind = 1;
        this.pinSet = pinSet;
        this.onClear = onClear;
        this.pinError = pinError;
    }
    public final Object onClear, pinError;
    public final MutableLiveData pinSet;
    @Override
    public Object invoke(Object composer, Object changed) {
        String label;
        Object unit = Unit.INSTANCE;
        Object ps;
        ActionBlock callback;
        String expr;

        Composer c = (Composer) composer;
        int f = ((Number) changed).intValue();
        String msg;
        switch (kind){
            case 0:
        if ((f & 0x3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The composableLambda key 510501759 keeps the wrapped ScanTopBarContent tied to the
            // same slot on each recomposition.
            CameraUiUtils.TextButton("QualaDor", null, ComposableLambdaKt.composableLambda(510501759,
                    new ScanTopBarContent((ActionBlock) onClear,(MutableLiveData) pinSet, (ActionBlock) pinError), c), c, 390, 0x2);
        }
        return unit;
            default:
        if ((f & 0x3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {

            // Unboxing means pinSet must not hold null here, or this line throws
            // NullPointerException. true selects the two-piece message and false the single-piece
            // one.
            boolean value = (Boolean) ((ReadableState) pinSet).getValue();
            if (value) {
                msg = CameraUiUtils.translateIfEnglish("PIN-\u043a\u043e\u0434 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d: \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0440\u043e\u0441\u0438\u0442 \u0435\u0433\u043e \u043f\u0440\u0438 \u0441\u0442\u0430\u0440\u0442\u0435 \u0438 \u043f\u043e\u0441\u043b\u0435 ")
                        .concat(CameraUiUtils.translateIfEnglish("\u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430 \u0438\u0437 \u0444\u043e\u043d\u0430 \u0434\u043e\u043b\u044c\u0448\u0435 1 \u043c\u0438\u043d\u0443\u0442\u044b."));
            } else {
                msg = CameraUiUtils.translateIfEnglish("PIN-\u043a\u043e\u0434 \u043d\u0435 \u0437\u0430\u0434\u0430\u043d: \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0431\u0435\u0437 \u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u043a\u0438.");
            }
            ProvidableCompositionLocal providableCompositionLocal = LocalAppTheme.Instance;
            TextComposable.Text(msg, null, ThemeColors.statusColor,
                    0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) c.consume(providableCompositionLocal)).titleStyle,
                    c, 384, 0, 65530);
            Modifier modifier = Modifier.Companion;
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(modifier, 12), c);
            // pinSet is read again for the buttons. The two branches open replaceable groups with
            // different keys, so their remembered StateUpdaters stay apart when the value flips.
            value = (Boolean) ((ReadableState) pinSet).getValue();
            if (value) {
                c.startReplaceableGroup(-1569832383);
                 label = CameraUiUtils.translateIfEnglish("\u0421\u043c\u0435\u043d\u0438\u0442\u044c PIN");
                c.startReplaceableGroup(5004770);
                // rememberedValue returns ComposerCompanion.Empty only on this slot's first pass.
                // The StateUpdater is created and stored then, and later passes hand the button
                // the same object.
                Object obj2 = c.rememberedValue();
                if (obj2 == ComposerCompanion.Empty) {
                    obj2 = new StateUpdater((MutableLiveData) onClear, 0xF);
                    c.updateRememberedValue(obj2);
                }
                c.endGroup(false);


                CameraUiUtils.OutlinedActionButton(label, (ActionBlock) obj2,null, false, null, c, 0x30, 28);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(modifier, 8), c);
                expr = CameraUiUtils.translateIfEnglish("\u0423\u0434\u0430\u043b\u0438\u0442\u044c PIN");
                // Each remembered action sits in its own inner group, opened and closed around the
                // lookup, so the change and delete actions occupy separate slots.
                c.startReplaceableGroup(5004770);
                 Object obj3 = c.rememberedValue();
                if (obj3 == ComposerCompanion.Empty) {
                    obj3 = new StateUpdater((MutableLiveData) onClear, 0x10);
                    c.updateRememberedValue(obj3);
                }
                c.endGroup(false);

                ps = obj3;

                callback = (ActionBlock) ps;
                CameraUiUtils.OutlinedActionButton(expr, callback, null, false,  null, c, 0x30, 28);
                // This closes the outer group of the true branch; its two inner groups were closed
                // earlier.
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1569348597);
                label = CameraUiUtils.translateIfEnglish("\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c PIN");
                c.startReplaceableGroup(5004770);
                ps = c.rememberedValue();
                if (ps == ComposerCompanion.Empty) {
                    ps = new StateUpdater((MutableLiveData) onClear, 0x11);
                    c.updateRememberedValue(ps);
                }
                c.endGroup(false);

                callback = (ActionBlock) ps;
                CameraUiUtils.OutlinedActionButton(label, callback, null,  false, null, c, 0x30, 0x1C);
                c.endGroup(false);
            }

            String value2 =  (String) ((MutableLiveData) pinError).getValue();
            // The group opens whether or not an error is present, so the optional spacer and
            // HintText come and go inside it without shifting the slots that follow.
            c.startReplaceableGroup(-743352698);
            if (value2 != null) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(modifier, 8), c);

                CameraUiUtils.HintText(value2, null,c, 0, 2);
            }
            c.endGroup(false);

            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(modifier, 8), c);
            // The hint is three pieces, each passed through translateIfEnglish and then joined in order.
            label = CameraUiUtils.translateIfEnglish("PIN \u0438\u0437 4\u20136 \u0446\u0438\u0444\u0440 \u0445\u0440\u0430\u043d\u0438\u0442\u0441\u044f \u043a\u0430\u043a PBKDF2-HMAC-SHA256 (\u0441\u043e\u043b\u044c + ")
                    + CameraUiUtils.translateIfEnglish("120 000 \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u0439) \u0432 DataStore. 5 \u043d\u0435\u0443\u0434\u0430\u0447 \u0432\u043a\u043b\u044e\u0447\u0430\u044e\u0442 \u043f\u0430\u0443\u0437\u0443 30 \u0441, ")
                    + CameraUiUtils.translateIfEnglish("\u0434\u0430\u043b\u044c\u0448\u0435 \u0437\u0430\u0434\u0435\u0440\u0436\u043a\u0430 \u0440\u0430\u0441\u0442\u0451\u0442.");
            // The hint reuses the theme local read earlier, taking bodyStyle instead of titleStyle
            // and using hintColor.
            TextComposable.Text(label,null,ThemeColors.hintColor, 0L,  0L, null,0L, 0, false, 0,  0, ((AppTheme) c.consume(providableCompositionLocal)).bodyStyle,
                    c, 384, 0, 0xFFFA);
        }
      return unit;
        }
    }
}
