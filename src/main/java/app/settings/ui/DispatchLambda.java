/*
 * Adapts four screen composables to the two-argument Function2 shape. The kind chosen at
 * construction picks which screen invoke calls, and the two stored objects are cast to that
 * screen's parameter types.
 */
package app.settings.ui;

import app.preview.PreviewUpdate;

import app.frames.FrameState;

import app.lang.Unit;

import java.util.List;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.function.ActionBlock;
import app.function.Function2;

import app.compose.ActivityBridge;

import app.camera.helpers.CameraUiUtils;
import app.model.DocumentSummary;

import app.screens.Closeables;

import app.flow.FlowHelpers;

public final class DispatchLambda implements Function2 {
    public final int kind;
    /**
     * kind comes from the second argument, and target and callback keep the third and fourth.
     * Their runtime types must match what the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public DispatchLambda(int size, int dp, Object s, Object mainDispatcher){
           super();
        this.kind = dp;
        this.target = s;
        this.callback = mainDispatcher;

    }
    public final Object target;
    /**
     * Fixes kind to 1, the ReviewScreen branch, and stores the action as callback and the
     * Function2 as target.
     */
    public DispatchLambda(ActionBlock c, Function2 bitmap, int size){
        super();
     this.kind = 1;
      this.callback = c;
        this.target = bitmap;

    }
    public final Object callback;
    @Override
    public Object invoke(Object composer,Object changed) {
        Object unit = Unit.INSTANCE;
        int valueOf;
        Composer c = (Composer) composer;
        // Each branch passes ComposerKt.updateChangedFlags(1) as the changed flags. Any kind other
        // than 0, 1 or 2 falls through to BindViewModel.
        switch (kind){
            case 0:
                valueOf = ComposerKt.updateChangedFlags(1);
                Closeables.DocumentScreen((DocumentSummary) this.target, (ActionBlock) this.callback, c, valueOf);
                return unit;
            case 1:
                valueOf = ComposerKt.updateChangedFlags(1);
                CameraUiUtils.ReviewScreen((ActionBlock) this.callback, (Function2) target, c, valueOf);
                 return unit;
            case 2:
                valueOf = ComposerKt.updateChangedFlags(1);
                FlowHelpers.FrameList((FrameState) target, (List) callback, c, valueOf);
                return unit;
            default:
                valueOf = ComposerKt.updateChangedFlags(1);
                CameraUiUtils.BindViewModel((PreviewUpdate) target, (ActivityBridge) callback, c, valueOf);
               return unit;
        }
     }
}
