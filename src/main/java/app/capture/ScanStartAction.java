/*
 * Packs fourteen values captured at construction into a no-argument callback that forwards them
 * all on each invoke and returns Unit. It keeps no state of its own beyond them.
 */
package app.capture;

import android.content.Context;

import app.camera.helpers.CameraUiUtils;
import app.analysis.DetectorHolder;

import U2.Function0;

import f3.CoroutineScope;

import t0.MutableState;

import G2.Unit;

/**
 * Starts a capture through startCaptureIfIdle. The fields are passed in exactly
 * the constructor's order.
 */
public final class ScanStartAction implements Function0 {
    /**
     * Stored as CoroutineScope but cast to coroutines.LaunchScope on invoke, so any other scope
     * type fails there with ClassCastException.
     */
    public final CoroutineScope scope;
    /**
     * The eleven MutableState fields are likewise cast to runtime.MutableValue at call time.
     */
    public final MutableState busyState;
    public final MutableState messageState;
    /**
     * detectorHolder and appContext are the only values passed without a cast.
     */
    public final DetectorHolder detectorHolder;
    public final MutableState firstFrameState;
    public final MutableState firstColorState;
    public final MutableState rotationState;
    public final MutableState qualityState;
    public final MutableState sessionIdState;
    /**
     * appContext sits between sessionIdState and secondFrameState in both the constructor and the
     * call, splitting the frame holders in two.
     */
    public final Context appContext;
    /**
     * The second and third frame holders come after the first-frame group here, whereas
     * ScanFinisher's constructor starts with secondFrameState.
     */
    public final MutableState secondFrameState;
    public final MutableState secondColorState;
    public final MutableState thirdFrameState;
    public final MutableState thirdColorState;

    /**
     * Each parameter is stored under its own name, and the context argument is kept as appContext.
     */
    public ScanStartAction(CoroutineScope scope, MutableState busyState, MutableState messageState, DetectorHolder detectorHolder, MutableState firstFrameState, MutableState firstColorState, MutableState rotationState, MutableState qualityState, MutableState sessionIdState, Context context, MutableState secondFrameState, MutableState secondColorState, MutableState thirdFrameState, MutableState thirdColorState) {
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.detectorHolder = detectorHolder;
        this.firstFrameState = firstFrameState;
        this.firstColorState = firstColorState;
        this.rotationState = rotationState;
        this.qualityState = qualityState;
        this.sessionIdState = sessionIdState;
        this.appContext = context;
        this.secondFrameState = secondFrameState;
        this.secondColorState = secondColorState;
        this.thirdFrameState = thirdFrameState;
        this.thirdColorState = thirdColorState;
    }

    @Override // U2.Function0
    public final Object invoke() {
        // Positions must match startCaptureIfIdle. ScanFinisher makes the same call.
        CameraUiUtils.startCaptureIfIdle(
                (coroutines.LaunchScope) this.scope,
                (runtime.MutableValue) this.busyState,
                (runtime.MutableValue) this.messageState,
                this.detectorHolder,
                (runtime.MutableValue) this.firstFrameState,
                (runtime.MutableValue) this.firstColorState,
                (runtime.MutableValue) this.rotationState,
                (runtime.MutableValue) this.qualityState,
                (runtime.MutableValue) this.sessionIdState,
                this.appContext,
                (runtime.MutableValue) this.secondFrameState,
                (runtime.MutableValue) this.secondColorState,
                (runtime.MutableValue) this.thirdFrameState,
                (runtime.MutableValue) this.thirdColorState
        );
        // Unit is returned whatever startCaptureIfIdle does.
        return Unit.a;
    }
}
