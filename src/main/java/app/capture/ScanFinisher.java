package app.capture;

import android.content.Context;

import app.camera.helpers.CameraUiUtils;
import app.container.AppContainer;
import app.settings.CorrectionData;
import app.analysis.DetectorHolder;
import app.model.ColorFrame;
import app.model.GrayFrame;
import app.model.ScanConfig;
import app.model.ScanMode;
import app.scan.process.ScanInput;
import app.scan.process.ScanStatus;
import app.util.IdGenerator;

import G2.Unit;

import U2.Function0;

import V2.Intrinsics;

import f3.CoroutineScope;

import scheduling.Scheduler;

import t0.MutableState;

/**
 * Either starts a capture or, once a detection frame exists, packages the captured frames into a
 * pending scan input and hands off to onFinish.
 */
public final class ScanFinisher implements Function0 {
    public final MutableState detectionState;
    public final MutableState pinState;
    public final MutableState quadState;
    public final MutableState previewState;
    public final MutableState frameState;
    public final MutableState cropState;
    public final AppContainer scanDeps;
    public final Function0 onFinish;
    public final MutableState busyState;
    public final MutableState correctionState;
    public final MutableState resultState;
    public final MutableState overlayState;
    public final CoroutineScope cameraState;
    public final DetectorHolder detectorHolder;
    public final MutableState errorState;
    public final MutableState messageState;
    public final Context appContext;

    public ScanFinisher(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, AppContainer appContainer, Function0 function0, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, CoroutineScope coroutineScope, DetectorHolder detectorHolder, MutableState mutableState11, MutableState mutableState12, Context context) {
        this.detectionState = mutableState;
        this.pinState = mutableState2;
        this.quadState = mutableState3;
        this.previewState = mutableState4;
        this.frameState = mutableState5;
        this.cropState = mutableState6;
        this.scanDeps = appContainer;
        this.onFinish = function0;
        this.busyState = mutableState7;
        this.correctionState = mutableState8;
        this.resultState = mutableState9;
        this.overlayState = mutableState10;
        this.cameraState = coroutineScope;
        this.detectorHolder = detectorHolder;
        this.errorState = mutableState11;
        this.messageState = mutableState12;
        this.appContext = context;
    }

    @Override // U2.Function0
    public final Object invoke() {
        ScanConfig scanConfig;

        GrayFrame grayFrame = (GrayFrame) this.detectionState.getValue();
        MutableState mutableState = this.pinState;
        MutableState mutableState2 = this.detectionState;
        MutableState mutableState3 = this.quadState;
        MutableState mutableState4 = this.previewState;
        MutableState mutableState5 = this.frameState;
        MutableState mutableState6 = this.cropState;
        MutableState mutableState7 = this.busyState;
        MutableState mutableState8 = this.overlayState;
        MutableState mutableState9 = this.resultState;

        // A null detection frame means nothing has been captured yet, so the else branch starts a
        // capture instead.
        if (grayFrame != null) {
            // The pin and detection frames are asserted non-null. The other frames may be null and
            // pass through as they are.
            grayFrame = (GrayFrame) mutableState.getValue();
            Intrinsics.b(grayFrame);
            GrayFrame grayFrame2 = (GrayFrame) mutableState2.getValue();
            Intrinsics.b(grayFrame2);
            ColorFrame colorFrame = (ColorFrame) mutableState3.getValue();
            ColorFrame colorFrame2 = (ColorFrame) mutableState4.getValue();
            GrayFrame grayFrame3 = (GrayFrame) mutableState5.getValue();
            ColorFrame colorFrame3 = (ColorFrame) mutableState6.getValue();
            // busyState must hold a non-null Boolean. While it is true the call does nothing, so
            // no partial input is stored.
            if (!((Boolean) mutableState7.getValue()).booleanValue()) {
                CorrectionData correctionData = (CorrectionData) this.correctionState.getValue();
                if (correctionData != null) {
                    // Only mode, level and enabled come from the correction data; the other
                    // constructor arguments are fixed literals.
                    ScanMode scanMode = correctionData.defaultMode;
                    float f = correctionData.glareThreshold;
                    boolean z = correctionData.autoCrop;
                    scanConfig = new ScanConfig(scanMode, z, f, 24);
                } else {
                    scanConfig = new ScanConfig(null, false, 0.0F, 31);
                }
                AppContainer appContainer = this.scanDeps;
                ScanStatus scanStatus = ScanStatus.PENDING;
                String id = IdGenerator.newId();
                Scheduler holder = appContainer.scheduler;
                Long l = holder.projectId;
                // Each call gets a fresh id and starts as PENDING. The scheduler's M value is
                // carried into the input.
                ScanInput scanInput = new ScanInput(scanStatus, grayFrame, grayFrame2, colorFrame, colorFrame2, grayFrame3, colorFrame3, scanConfig, id, 0.0F, null, l);
                holder.getClass();
                // The input is stored before the states are cleared and before onFinish runs, so
                // whatever onFinish triggers can already find it.
                holder.pendingInput = scanInput;
                // Frame and crop states are left untouched. Only pin, quad, detection, preview,
                // result and overlay are cleared.
                mutableState.setValue(null);
                mutableState3.setValue(null);
                mutableState2.setValue(null);
                mutableState4.setValue(null);
                mutableState9.setValue(null);
                mutableState8.setValue(null);
                this.onFinish.invoke();
            }
        } else {
            // Arguments are passed in the parameter order of startCaptureIfIdle, which differs
            // from the field order.
            CameraUiUtils.startCaptureIfIdle((coroutines.LaunchScope) this.cameraState, (runtime.MutableValue) this.busyState, (runtime.MutableValue) this.overlayState, this.detectorHolder, (runtime.MutableValue) this.pinState, (runtime.MutableValue) this.quadState, (runtime.MutableValue) this.errorState, (runtime.MutableValue) this.resultState, (runtime.MutableValue) this.messageState, this.appContext, (runtime.MutableValue) this.detectionState, (runtime.MutableValue) this.previewState, (runtime.MutableValue) this.frameState, (runtime.MutableValue) this.cropState);
        }
        return Unit.a;
    }
}
