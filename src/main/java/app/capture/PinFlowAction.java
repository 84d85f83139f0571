/*
 * Holds three callbacks in one class, chosen by which constructor ran. Kind 0 nulls five states
 * and writes a request to retake the second frame, tilting the phone, into the sixth. Kind 1
 * derives the guard and four corner points from the latest detection for a gray frame. Kind 2
 * checks PIN fields for the action in value5 and calls onSubmit only when every check passes;
 * otherwise it writes a message into the error state. The generic fields change meaning per kind,
 * so each case casts them back.
 */
package app.capture;

import java.util.List;

import ru.qualador.app.domain.pipeline.detect.QuadDetection;

import B2.c_2;

import G2.Unit;

import kotlin.collections.CollectionsKt;

import U2.Function0;
import U2.Function2;

import V2.Intrinsics;

import app.camera.helpers.CameraUiUtils;
import app.geometry.DefaultQuads;
import app.mode.PinAction;
import app.model.GrayFrame;
import app.model.PixelPoint;
import app.model.Quad;
import app.quad.CornerPoint;
import app.quad.Guard;
import app.quad.GuardAnalyzer;
import app.quad.ObjectAssessment;

import t0.MutableState;
import androidx.compose.runtime.State;

public final class PinFlowAction implements Function0 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke has no branch for other values and would
     * just return Unit.
     */
    public final int kind;
    /**
     * Typed as Object because it holds a MutableState for kind 0, the GrayFrame for kind 1 and the
     * onSubmit Function2 for kind 2.
     */
    public final Object value6;
    public final MutableState value1;
    public final MutableState value2;
    public final MutableState value3;
    public final MutableState value4;
    /**
     * Holds a MutableState for kinds 0 and 1 and the PinAction for kind 2, hence the casts in
     * invoke.
     */
    public final Object value5;

    /**
     * Kind 0 keeps the sixth state apart because it is the only one given a message instead of
     * null.
     */
    public PinFlowAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 0;
        this.value1 = mutableState;
        this.value2 = mutableState2;
        this.value3 = mutableState3;
        this.value4 = mutableState4;
        this.value5 = mutableState5;
        this.value6 = mutableState6;
    }

    /**
     * For kind 1, value1 supplies the detection, value2 receives the guard, value3 supplies the
     * object assessment, value4 receives the corners and value5 is cleared.
     */
    public PinFlowAction(GrayFrame grayFrame, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.value6 = grayFrame;
        this.value1 = mutableState;
        this.value2 = mutableState2;
        this.value3 = mutableState3;
        this.value4 = mutableState4;
        this.value5 = mutableState5;
    }

    /**
     * For kind 2, value1 is the new PIN, value2 the error message, value3 the repeated PIN and
     * value4 the current PIN.
     */
    public PinFlowAction(PinAction pinAction, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 2;
        this.value5 = pinAction;
        this.value6 = function2;
        this.value1 = mutableState;
        this.value2 = mutableState2;
        this.value3 = mutableState3;
        this.value4 = mutableState4;
    }

    @Override // U2.Function0
    public final Object invoke() {
        Guard guard;
        CornerPoint cornerPoint;
        List corners;
        Quad quad;

        switch (this.kind) {
            case 0:
                this.value1.setValue(null);
                this.value2.setValue(null);
                this.value3.setValue(null);
                this.value4.setValue(null);
                ((MutableState) this.value5).setValue(null);
                ((MutableState) this.value6).setValue(CameraUiUtils.translateIfEnglish("Снимите второй кадр ещё раз, наклонив телефон."));
                return Unit.a;

            case 1:
                QuadDetection detection = (QuadDetection) this.value1.getValue();
                GrayFrame frame = (GrayFrame) this.value6;
                // A null frame leaves every state untouched, guard included, because the fallback
                // quad needs the frame's width and height.
                if (frame == null) break;

                if (detection != null && (quad = detection.getQuad()) != null) {
                    // The guard is written on each call, so a missing detection or quad replaces
                    // an older guard with null.
                    guard = GuardAnalyzer.analyze(quad);
                } else {
                    guard = null;
                }
                this.value2.setValue(guard);

                // A confident detection gives the corners; otherwise fall back to a quad inset from the frame edges
                if ((detection != null ? detection.getQuad() : null) != null && detection.getConfidence() >= 0.85f) {
                    // Worked order: with a quad at confidence 0.9, an assessment marked isObject
                    // wins, then a guard with perspective set, then the detected quad itself. At
                    // 0.84 the inset quad is used whatever the guard and assessment say.
                    ObjectAssessment assessment = (ObjectAssessment) this.value3.getValue();
                    if (assessment != null && assessment.isObject) {
                        // guard was computed from this same detection's quad, which the condition
                        // above requires to be present.
                        Intrinsics.b(guard);
                        Quad quad3 = guard.bbox;
                        PixelPoint pixelPoint = quad3.topLeft;
                        cornerPoint = new CornerPoint(pixelPoint.x, pixelPoint.y);
                        PixelPoint pixelPoint2 = quad3.topRight;
                        CornerPoint cornerPoint2 = new CornerPoint(pixelPoint2.x, pixelPoint2.y);
                        PixelPoint pixelPoint3 = quad3.bottomRight;
                        CornerPoint cornerPoint3 = new CornerPoint(pixelPoint3.x, pixelPoint3.y);
                        PixelPoint pixelPoint4 = quad3.bottomLeft;
                        // Every branch lists corners in the same order: top-left, top-right,
                        // bottom-right, bottom-left.
                        corners = CollectionsKt.listOf(cornerPoint, cornerPoint2, cornerPoint3, new CornerPoint(pixelPoint4.x, pixelPoint4.y));
                    } else if (guard != null && guard.perspective) {
                        Quad quad4 = guard.bbox;
                        PixelPoint pixelPoint5 = quad4.topLeft;
                        CornerPoint cornerPoint4 = new CornerPoint(pixelPoint5.x, pixelPoint5.y);
                        PixelPoint pixelPoint6 = quad4.topRight;
                        CornerPoint cornerPoint5 = new CornerPoint(pixelPoint6.x, pixelPoint6.y);
                        PixelPoint pixelPoint7 = quad4.bottomRight;
                        CornerPoint cornerPoint6 = new CornerPoint(pixelPoint7.x, pixelPoint7.y);
                        PixelPoint pixelPoint8 = quad4.bottomLeft;
                        corners = CollectionsKt.listOf(cornerPoint4, cornerPoint5, cornerPoint6, new CornerPoint(pixelPoint8.x, pixelPoint8.y));
                    } else {
                        Quad quad5 = detection.getQuad();
                        Intrinsics.e(quad5, "quad");
                        PixelPoint pixelPoint9 = quad5.topLeft;
                        CornerPoint cornerPoint7 = new CornerPoint(pixelPoint9.x, pixelPoint9.y);
                        PixelPoint pixelPoint10 = quad5.topRight;
                        CornerPoint cornerPoint8 = new CornerPoint(pixelPoint10.x, pixelPoint10.y);
                        PixelPoint pixelPoint11 = quad5.bottomRight;
                        CornerPoint cornerPoint9 = new CornerPoint(pixelPoint11.x, pixelPoint11.y);
                        PixelPoint pixelPoint12 = quad5.bottomLeft;
                        corners = CollectionsKt.listOf(cornerPoint7, cornerPoint8, cornerPoint9, new CornerPoint(pixelPoint12.x, pixelPoint12.y));
                    }
                } else {
                    // Depends only on the frame's width and height, so low confidence or no
                    // detection gives the same corners for frames of equal size.
                    Quad fullFrame = DefaultQuads.forFrame(0.01f, frame.width, frame.height);
                    PixelPoint pixelPoint13 = fullFrame.topLeft;
                    CornerPoint cornerPoint10 = new CornerPoint(pixelPoint13.x, pixelPoint13.y);
                    PixelPoint pixelPoint14 = fullFrame.topRight;
                    CornerPoint cornerPoint11 = new CornerPoint(pixelPoint14.x, pixelPoint14.y);
                    PixelPoint pixelPoint15 = fullFrame.bottomRight;
                    CornerPoint cornerPoint12 = new CornerPoint(pixelPoint15.x, pixelPoint15.y);
                    PixelPoint pixelPoint16 = fullFrame.bottomLeft;
                    corners = CollectionsKt.listOf(cornerPoint10, cornerPoint11, cornerPoint12, new CornerPoint(pixelPoint16.x, pixelPoint16.y));
                }

                // Corners are stored before value5 is cleared, and both writes happen on every
                // path that got past the frame check.
                this.value4.setValue(corners);
                ((MutableState) this.value5).setValue(null);
                break;

            case 2:
                // Ordinal 0 passes (null, new PIN), 1 passes (current, new) and 2 passes (current,
                // null) to onSubmit.
                int ordinal = ((PinAction) this.value5).ordinal();
                Function2 onSubmit = (Function2) this.value6;
                State newPin = this.value1;
                MutableState error = this.value2;
                State repeatedPin = this.value3;
                if (ordinal == 0) {
                    String value = (String) newPin.getValue();
                    Intrinsics.e(value, "pin");
                    int length = value.length();
                    boolean z = false;
                    // Accepts 4 to 6 characters, each from '0' to '9' (':' is the character after
                    // '9'). Example: "0420" and "123456" pass, while "", "123", "1234567" and
                    // "12a4" fail.
                    if (4 <= length && length < 7) {
                        int i = 0;
                        while (true) {
                            if (i < value.length()) {
                                char charAt = value.charAt(i);
                                if ('0' > charAt || charAt >= ':') {
                                    break;
                                }
                                i++;
                            } else {
                                z = true;
                                break;
                            }
                        }
                    }
                    // Format is checked before the repeat, so a malformed PIN gets the length
                    // message even when both fields match.
                    if (!z) {
                        error.setValue(CameraUiUtils.translateIfEnglish("PIN — от 4 до 6 цифр"));
                    } else if (!Intrinsics.a((String) newPin.getValue(), (String) repeatedPin.getValue())) {
                        error.setValue(CameraUiUtils.translateIfEnglish("PIN не совпадает"));
                    } else {
                        // Success writes nothing to error, so an earlier message stays in place.
                        onSubmit.invoke(null, (String) newPin.getValue());
                    }
                } else if (ordinal == 1) {
                    // Checks stop at the first failure, in this order: current PIN, new PIN,
                    // repeat match, then new differing from current. Example: current 1234, new
                    // 1234 and repeat 1234 pass the first three and stop at the last.
                    State currentPin = this.value4;
                    if (!CameraUiUtils.isValidPin((String) currentPin.getValue())) {
                        error.setValue(CameraUiUtils.translateIfEnglish("Введите текущий PIN (4–6 цифр)"));
                    } else if (!CameraUiUtils.isValidPin((String) newPin.getValue())) {
                        error.setValue(CameraUiUtils.translateIfEnglish("Новый PIN — от 4 до 6 цифр"));
                    } else if (!Intrinsics.a((String) newPin.getValue(), (String) repeatedPin.getValue())) {
                        error.setValue(CameraUiUtils.translateIfEnglish("Новый PIN не совпадает"));
                    } else if (Intrinsics.a((String) newPin.getValue(), (String) currentPin.getValue())) {
                        error.setValue(CameraUiUtils.translateIfEnglish("Новый PIN совпадает с текущим"));
                    } else {
                        // Reached only when all four checks pass; current comes first, new second.
                        onSubmit.invoke((String) currentPin.getValue(), (String) newPin.getValue());
                    }
                } else if (ordinal == 2) {
                    // Ordinal 2 reads the current PIN from value4, not value1, and applies the
                    // same inline rule as ordinal 0.
                    String value2 = (String) this.value4.getValue();
                    Intrinsics.e(value2, "pin");
                    int length2 = value2.length();
                    boolean z2 = false;
                    if (4 <= length2 && length2 < 7) {
                        int i2 = 0;
                        while (true) {
                            if (i2 < value2.length()) {
                                char charAt2 = value2.charAt(i2);
                                if ('0' > charAt2 || charAt2 >= ':') {
                                    break;
                                }
                                i2++;
                            } else {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    if (!z2) {
                        error.setValue(CameraUiUtils.translateIfEnglish("Введите текущий PIN (4–6 цифр)"));
                    } else {
                        onSubmit.invoke((String) this.value4.getValue(), null);
                    }
                } else {
                    // Reached only by a PinAction whose ordinal is above 2.
                    throw new c_2();
                }
                break;
        }
        return Unit.a;
    }
}
