/*
 * Fills a three-argument composable slot with an optional toggle chip and a settings icon button,
 * both driven by objects handed in by PinSettingsContent.
 */
package app.settings.ui;

import app.lang.Unit;

import app.camera.helpers.CameraUiUtils;

import app.material.IconButtonKt;

import app.runtime.Composer;
import app.runtime.MutableLiveData;

import app.settings.CorrectionData;

import app.function.ActionBlock;
import app.function.Function3;

public final class ScanTopBarContent implements Function3 {
    public final ActionBlock onClick;
    public final MutableLiveData scanResult;
    public final ActionBlock onDismiss;
    public ScanTopBarContent( ActionBlock onClick,MutableLiveData onDone,ActionBlock onSpacingChange){
        this.onClick = onClick;
        this.scanResult = onDone;
        this.onDismiss = onSpacingChange;
    }
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object unit = Unit.INSTANCE;
        Composer c = (Composer) composer;
        int i = ((Number) changed).intValue();
        // For this three-argument lambda the check masks 0x11. changed = 16 with isSkipping lets
        // the composer reuse the last output, while 17 gives 0x11 and draws.
        if ((i & 0x11) == 16 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            CorrectionData value = (CorrectionData) ((MutableLiveData) scanResult).getValue();
            c.startReplaceableGroup(965919961);
            // The chip shows only while the live data holds a CorrectionData, and the group around
            // it keeps the slots aligned when it is absent.
            if (value != null) {
                boolean enabled = value.lifetimeUnlocked;
                CameraUiUtils.ToggleChip(value.brightnessDelta, enabled, (ActionBlock) onDismiss, null, c, 0);
            }
            c.endGroup(false);

            IconButtonKt.IconButton((ActionBlock) onClick, null, false, null,
                    ComposableLambdas.settingsIcon, c, 0x30000);
        }
        return unit;
    }

}
