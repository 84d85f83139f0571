/*
 * Starts scan processing from the bounds screen: it settles the page quad, then passes that quad
 * and the screen's state to CameraUiUtils.refreshTargetsIfNeeded.
 */
package app.scan;

import android.content.Context;

import app.camera.helpers.CameraUiUtils;
import app.container.AppContainer;
import app.model.Quad;
import app.scan.process.ScanInput;

import coroutines.LaunchScope;

import functions.Callback2;

import kotlin.jvm.functions.Function2;

import ru.qualador.app.domain.pipeline.stub.StubQuadDetector;

import runtime.MutableValue;

/** The bounds screen's processing start. */
public final class ScanActions {
    private ScanActions() {
    }

    /**
     * Processes the scan like «Применить» does, with the given corners; without corners («Пропустить»)
     * with the fixed 6 % margin of the skip path's detector.
     */
    public static void startScan(ScanInput input, f3.v_2 scope, t0.V_2 busy, t0.V_2 message, AppContainer container, Function2 onDone, Context context, Quad corners) {
        // Given corners always win. With none, StubQuadDetector finds a quad on the first gray
        // frame, and a null input passes null through without detection.
        Quad quad = corners != null || input == null ? corners : new StubQuadDetector().detect(input.getFrame());
        // The casts require callers to pass a LaunchScope, MutableValue states and a Callback2.
        CameraUiUtils.refreshTargetsIfNeeded(input, (LaunchScope) scope, (MutableValue) busy, (MutableValue) message, container, (Callback2) onDone, context, quad);
    }
}
