/*
 * A suspend lambda that runs detection on one captured gray frame. It takes the
 * BrightnessQuadDetector from the container and returns that detector's detailed result for the
 * frame. l binds a fresh copy to a new continuation, and g builds that copy and runs o on it.
 */
package app.crop;

import G2.Unit;

import M2.SuspendLambda;

import K2.Continuation;

import U2.Function2;

import app.container.AppContainer;
import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.detect.BrightnessQuadDetector;

public final class BrightnessQuadDetection extends SuspendLambda implements Function2 {
    public final GrayFrame $frame;
    public final AppContainer $container;

    public BrightnessQuadDetection(AppContainer appContainer, GrayFrame grayFrame, Continuation continuation) {
        super(2, continuation);
        this.$container = appContainer;
        this.$frame = grayFrame;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new BrightnessQuadDetection(this.$container, this.$frame, continuation);
    }

    @Override // U2.Function2
    public final Object g(Object obj, Object obj2) {
        // The first argument is passed through to l, which does not read it, so only the
        // continuation in the second argument matters.
        return ((BrightnessQuadDetection) l((Continuation) obj2, obj)).o(Unit.a);
    }

    @Override
    public final Object o(Object obj) {
        V0.c_2.b0(obj);
        BrightnessQuadDetector brightnessQuadDetector = (BrightnessQuadDetector) this.$container.quadDetectorLazy.getValue();
        return brightnessQuadDetector.detectDetailed(this.$frame);
    }
}
