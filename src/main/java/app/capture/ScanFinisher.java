/*
 * Either finishes a two-frame capture or starts one, depending on whether the second gray frame is
 * present. With that frame present and the busy flag false, the frames, colours and a ScanConfig
 * built from the current correction settings are packed into a PENDING ScanInput and left as the
 * scheduler's pendingInput. The consumed states are then nulled and onFinish runs. Without the
 * second frame, the same states go to CameraUiUtils.startCaptureIfIdle in the order
 * ScanStartAction also uses.
 */
package app.capture;

import android.content.Context;

import app.camera.helpers.CameraUiUtils;
import app.container.AppContainer;
import app.settings.CorrectionData;
import app.analysis.DetectorHolder;
import app.model.ColorFrame;
import app.model.GrayFrame;
import app.model.ScanConfig;
import app.scan.process.ScanInput;
import app.scan.process.ScanStatus;
import app.util.IdGenerator;

import G2.Unit;

import U2.Function0;

import V2.Intrinsics;

import f3.CoroutineScope;

import scheduling.Scheduler;

import t0.MutableState;

public final class ScanFinisher implements Function0 {
    /**
     * Read first, and it alone decides between finishing and capturing; note that it comes before
     * firstFrameState in the constructor.
     */
    public final MutableState secondFrameState;
    public final MutableState firstFrameState;
    public final MutableState firstColorState;
    public final MutableState secondColorState;
    public final MutableState thirdFrameState;
    public final MutableState thirdColorState;
    public final AppContainer appContainer;
    public final Function0 onFinish;
    /**
     * Checked only on the finishing path; while it holds true, invoke changes nothing there.
     */
    public final MutableState busyState;
    /**
     * May hold null, in which case the ScanConfig is built from the default constructor arguments
     * instead.
     */
    public final MutableState correctionState;
    public final MutableState qualityState;
    public final MutableState messageState;
    public final CoroutineScope scope;
    public final DetectorHolder detectorHolder;
    public final MutableState rotationState;
    public final MutableState sessionIdState;
    public final Context appContext;

    /**
     * Every field is used on one path or the other; scope, detectorHolder, rotationState,
     * sessionIdState and appContext are used only in the capture call.
     */
    public ScanFinisher(MutableState secondFrameState, MutableState firstFrameState, MutableState firstColorState, MutableState secondColorState, MutableState thirdFrameState, MutableState thirdColorState, AppContainer appContainer, Function0 onFinish, MutableState busyState, MutableState correctionState, MutableState qualityState, MutableState messageState, CoroutineScope scope, DetectorHolder detectorHolder, MutableState rotationState, MutableState sessionIdState, Context context) {
        this.secondFrameState = secondFrameState;
        this.firstFrameState = firstFrameState;
        this.firstColorState = firstColorState;
        this.secondColorState = secondColorState;
        this.thirdFrameState = thirdFrameState;
        this.thirdColorState = thirdColorState;
        this.appContainer = appContainer;
        this.onFinish = onFinish;
        this.busyState = busyState;
        this.correctionState = correctionState;
        this.qualityState = qualityState;
        this.messageState = messageState;
        this.scope = scope;
        this.detectorHolder = detectorHolder;
        this.rotationState = rotationState;
        this.sessionIdState = sessionIdState;
        this.appContext = context;
    }

    @Override // U2.Function0
    public final Object invoke() {
        ScanConfig scanConfig;

        // grayFrame is reused below to hold the first frame once the second is known to be
        // present.
        GrayFrame grayFrame = (GrayFrame) this.secondFrameState.getValue();

        // Without a second frame the pair is not complete yet, so the else branch starts a
        // capture instead.
        if (grayFrame != null) {
            // The first and second frames are asserted non-null. The other frames may be null and
            // pass through as they are.
            grayFrame = (GrayFrame) this.firstFrameState.getValue();
            Intrinsics.b(grayFrame);
            GrayFrame secondFrame = (GrayFrame) this.secondFrameState.getValue();
            Intrinsics.b(secondFrame);
            ColorFrame firstColor = (ColorFrame) this.firstColorState.getValue();
            ColorFrame secondColor = (ColorFrame) this.secondColorState.getValue();
            GrayFrame thirdFrame = (GrayFrame) this.thirdFrameState.getValue();
            ColorFrame thirdColor = (ColorFrame) this.thirdColorState.getValue();
            // A true busy flag drops the request silently: no ScanInput, no clearing and no
            // onFinish.
            if (!((Boolean) this.busyState.getValue()).booleanValue()) {
                CorrectionData correctionData = (CorrectionData) this.correctionState.getValue();
                if (correctionData != null) {
                    // Only defaultMode, autoCrop and glareThreshold are taken from the correction
                    // settings.
                    scanConfig = new ScanConfig(correctionData.defaultMode, correctionData.autoCrop, correctionData.glareThreshold, 24);
                } else {
                    // With no correction settings, null, false and 0.0 are passed with their own
                    // trailing constant.
                    scanConfig = new ScanConfig(null, false, 0.0F, 31);
                }
                String id = IdGenerator.newId();
                Scheduler holder = this.appContainer.scheduler;
                // projectId is a boxed Long and passes into the input as is, null included.
                Long documentId = holder.projectId;
                // Each call gets a fresh id and starts as PENDING. The scheduler's projectId is
                // carried into the input.
                ScanInput scanInput = new ScanInput(ScanStatus.PENDING, grayFrame, secondFrame, firstColor, secondColor, thirdFrame, thirdColor, scanConfig, id, 0.0F, null, documentId);
                holder.getClass();
                // Assigning replaces any pendingInput that was already there.
                holder.pendingInput = scanInput;
                // The third frame and its colour are left untouched. Only the first and second
                // frames, their colours, the quality and the message are cleared.
                this.firstFrameState.setValue(null);
                this.firstColorState.setValue(null);
                this.secondFrameState.setValue(null);
                this.secondColorState.setValue(null);
                this.qualityState.setValue(null);
                this.messageState.setValue(null);
                // onFinish runs after the states are cleared, so it sees them empty.
                this.onFinish.invoke();
            }
        } else {
            // Passing the states as runtime.MutableValue and the scope as coroutines.LaunchScope
            // makes invoke throw ClassCastException if they are of other types.
            CameraUiUtils.startCaptureIfIdle((coroutines.LaunchScope) this.scope, (runtime.MutableValue) this.busyState, (runtime.MutableValue) this.messageState, this.detectorHolder, (runtime.MutableValue) this.firstFrameState, (runtime.MutableValue) this.firstColorState, (runtime.MutableValue) this.rotationState, (runtime.MutableValue) this.qualityState, (runtime.MutableValue) this.sessionIdState, this.appContext, (runtime.MutableValue) this.secondFrameState, (runtime.MutableValue) this.secondColorState, (runtime.MutableValue) this.thirdFrameState, (runtime.MutableValue) this.thirdColorState);
        }
        return Unit.a;
    }
}
