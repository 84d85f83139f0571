package app.capture;

import android.content.Context;

import app.camera.helpers.CameraUiUtils;
import app.analysis.DetectorHolder;

import U2.Function0;

import f3.CoroutineScope;

import t0.MutableState;

import G2.Unit;

/**
 * Starts a capture through startCaptureIfIdle. The fields named by position are passed in exactly
 * the constructor's order.
 */
public final class ScanStartAction implements Function0 {
    public final CoroutineScope detector;
    public final MutableState firstState;
    public final MutableState secondState;
    public final DetectorHolder progressHolder;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final Context appContext;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;

    public ScanStartAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, DetectorHolder detectorHolder, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
        this.detector = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.progressHolder = detectorHolder;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
        this.appContext = context;
        this.ninthState = mutableState8;
        this.tenthState = mutableState9;
        this.eleventhState = mutableState10;
        this.twelfthState = mutableState11;
    }

    @Override // U2.Function0
    public final Object invoke() {
        // Positions must match startCaptureIfIdle. ScanFinisher makes the same call with
        // cameraState, busyState, overlayState, detectorHolder, pinState, quadState, errorState,
        // resultState, messageState, appContext, detectionState, previewState, frameState and
        // cropState in these slots.
        CameraUiUtils.startCaptureIfIdle(
                (coroutines.LaunchScope) this.detector,
                (runtime.MutableValue) this.firstState,
                (runtime.MutableValue) this.secondState,
                this.progressHolder,
                (runtime.MutableValue) this.thirdState,
                (runtime.MutableValue) this.fourthState,
                (runtime.MutableValue) this.fifthState,
                (runtime.MutableValue) this.sixthState,
                (runtime.MutableValue) this.seventhState,
                this.appContext,
                (runtime.MutableValue) this.ninthState,
                (runtime.MutableValue) this.tenthState,
                (runtime.MutableValue) this.eleventhState,
                (runtime.MutableValue) this.twelfthState
        );
        return Unit.a;
    }
}
