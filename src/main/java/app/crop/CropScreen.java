/*
 * Emits the crop screen's body on each composition pass: a padded column holding the corner
 * editor, a status line derived from the detection and assessment states, an optional warning, and
 * Auto, Reset, Apply and Skip buttons. Each button's action object is stored through c0 and read
 * back through H on later passes. It is rebuilt only when an i or g call on its inputs returns
 * true, or when H returns the t0.k_2.a value. The V_2 holders passed in go unchanged into those
 * actions, so a value an action stores, as ApplyCornersAction does with message, is what this
 * screen reads next. When input or imageSize is null, a padded box with one hint replaces
 * everything.
 */
package app.crop;

import A.L0_2;
import F0.p_2;
import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.camera.helpers.CameraUiUtils;
import app.capture.PinFlowAction;
import app.capture.StateSetter;
import app.check.DeferredAction;
import app.check.DispatchAction;
import app.container.AppContainer;
import app.model.GrayFrame;
import app.quad.Guard;
import app.quad.ObjectAssessment;
import app.scan.process.ScanInput;
import app.ui.theme.ThemeColors;
import b0.O_2;
import b0.T_2;
import b0.W_2;
import b0.u_2;
import d1.A_2;
import f3.v_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import o1.M_2;
import q0.a2;
import q0.h2_2;
import q0.i2_2;
import ru.qualador.app.domain.pipeline.detect.QuadDetection;
import t0.Q0_2;
import t0.Q_2;
import t0.V_2;
import t0.g0_2;
import t0.n_2;

/**
 * Content of the crop screen, called with the scaffold's inner padding. When both input and
 * imageSize exist, it shows the corner editor, status text and actions. Otherwise it shows only a
 * hint.
 */
public final class CropScreen implements Function3 {

    /**
     * A null value here sends invoke to the hint-only branch, as a null input does.
     */
    public final /* synthetic */ GrayFrame imageSize;
    public final /* synthetic */ ScanInput input;
    public final /* synthetic */ v_2 scope;
    public final /* synthetic */ AppContainer container;
    public final /* synthetic */ Context context;
    public final /* synthetic */ Function2 callback;
    public final /* synthetic */ V_2 corners;
    public final /* synthetic */ V_2 detection;
    public final /* synthetic */ V_2 objectAssessment;
    public final /* synthetic */ V_2 perspective;
    public final /* synthetic */ V_2 message;
    /**
     * Reset, Apply and Skip read this holder through getValue with an unboxing cast, so a null
     * value would throw there. Auto reads it through CameraUiUtils.readBoolean.
     */
    public final /* synthetic */ V_2 processing;

    public CropScreen(GrayFrame imageSize, ScanInput input, v_2 scope,
                      AppContainer container, Context context, Function2 callback,
                      V_2 corners, V_2 detection,
                      V_2 objectAssessment, V_2 perspective,
                      V_2 message, V_2 processing) {
        this.imageSize = imageSize;
        this.input = input;
        this.scope = scope;
        this.container = container;
        this.context = context;
        this.callback = callback;
        this.corners = corners;
        this.detection = detection;
        this.objectAssessment = objectAssessment;
        this.perspective = perspective;
        this.message = message;
        this.processing = processing;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composer, Object unchecked) {
        // The three untyped arguments are cast to the padding, the composer and the flag int. An
        // argument of the wrong type throws ClassCastException here.
        O_2 padding = (O_2) innerPadding;
        n_2 composerImpl = (n_2) composer;
        int intValue = ((Number) unchecked).intValue();
        Intrinsics.checkNotNullParameter(padding, "innerPadding");
        // When bit 6 of the flags is unset, it is replaced by a padding comparison: g(padding)
        // true adds 4, false adds 2. The N branch needs the result masked with 0x13 to equal 18.
        // For example, flags 16 with g false give 18, and if x() is also true the whole body below
        // is skipped. Flags 0 give 2 and always reach the else branch.
        if ((((intValue & 6) == 0 ? intValue | (composerImpl.g(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composerImpl.x()) {
            composerImpl.N();
        } else {
            F0.f_2 horizontalAlignment = F0.c_2.V;
            F0.m_2 baseModifier = F0.m_2.a;
            GrayFrame imageSize;
            // Both values are needed here: imageSize for the editor, Auto, Reset and Apply, and
            // input for Apply and Skip.
            if (input != null && (imageSize = this.imageSize) != null) {
                composerImpl.S(1722436145);
                p_2 paddedFrame = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(baseModifier, padding)
                        .c(androidx.compose.foundation.layout.c_2.b), 16);
                b0.b_2 verticalArrangement = b0.k_2.a;
                b0.v_2 columnMeasurePolicy = u_2.a(new b0.h_2(12), horizontalAlignment, composerImpl, 6);
                int compositeKey = composerImpl.P;
                g0_2 compositionLocals = composerImpl.m();
                p_2 composedApply = F0.a_2.c(paddedFrame, composerImpl);
                d1.j_2.H.getClass();
                A_2 constructMeasurePolicy = d1.i_2.b;
                composerImpl.V();
                if (composerImpl.O) {
                    composerImpl.l(constructMeasurePolicy);
                } else {
                    composerImpl.f0();
                }
                d1.h_2 setMeasurePolicy = d1.i_2.e;
                t0.b_2.u(setMeasurePolicy, columnMeasurePolicy, composerImpl);
                d1.h_2 setCompositionLocals = d1.i_2.d;
                t0.b_2.u(setCompositionLocals, compositionLocals, composerImpl);
                d1.h_2 setRevision = d1.i_2.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), compositeKey)) {
                    L0_2.q(compositeKey, composerImpl, compositeKey, setRevision);
                }
                d1.h_2 setModifier = d1.i_2.c;
                t0.b_2.u(setModifier, composedApply, composerImpl);
                // The same corner holder is read here for the editor, wrapped in the StateSetter
                // given to FrameThumbnails, and passed to the Auto, Reset and Apply actions.
                V_2 cornersState = this.corners;
                List cornerList = (List) cornersState.getValue();
                composerImpl.S(5004770);
                Object fun = composerImpl.H();
                Q_2 composerCompanion = t0.k_2.a;
                // A StateSetter is built only when H returns the t0.k_2.a value. Unlike the button
                // actions, no input is compared, so once one is stored it is reused on every later
                // pass.
                if (fun == composerCompanion) {
                    fun = new StateSetter((t0.MutableState) cornersState, 4);
                    composerImpl.c0(fun);
                }
                Function1 function1 = (Function1) fun;
                composerImpl.p(false);
                p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight-1 LayoutWeightElement lets the editor take the column height that the
                // status text, hint and buttons leave over.
                CameraUiUtils.FrameThumbnails(imageSize, cornerList, (functions.Callback1) function1, fillWidth.c(new LayoutWeightElement(true, 1.0F)), composerImpl, 384);
                V_2 detectionState = this.detection;
                QuadDetection detection = (QuadDetection) detectionState.getValue();
                V_2 objectAssessmentState = this.objectAssessment;
                V_2 perspectiveState = this.perspective;
                String detectionText;
                // The status checks run in this order: no detection yet, then an assessment with
                // isObject set, then the two confidence branches. The isObject case wins even when
                // the detected quad has high confidence.
                if (detection == null) {
                    detectionText = CameraUiUtils.translateIfEnglish("Определяем границы…");
                } else {
                    ObjectAssessment assessment = (ObjectAssessment) objectAssessmentState.getValue();
                    if (assessment != null && assessment.isObject) {
                        detectionText = CameraUiUtils.translateIfEnglish("Похоже на 3D-объект: перспектива не исправлена автоматически. ")
                                .concat(CameraUiUtils.translateIfEnglish("Поправьте 4 угла вручную по граням или примените прямоугольный кроп."));
                    } else {
                        Guard guard;
                        // Order matters here. The perspective-guard branch must come before the
                        // plain confident branch, which uses the same quad and 0.85 test. A null
                        // guard, or one with perspective false, falls through to that next branch.
                        if (detection.getQuad() != null && detection.getConfidence() >= 0.85F
                                && (guard = (Guard) perspectiveState.getValue()) != null && guard.perspective) {
                            detectionText = CameraUiUtils.translateIfEnglish("Границы: перспектива не исправлена (3D/сильный наклон). ")
                                    .concat(CameraUiUtils.translateIfEnglish("Сделан прямоугольный кроп; при необходимости поправьте углы."));
                        } else if (detection.getQuad() != null && detection.getConfidence() >= 0.85F) {
                            // Confidence is shown as a rounded percentage, followed by getMethod()
                            // in parentheses. For example, 0.873 gives roundToInt(87.3) = 87.
                            detectionText = CameraUiUtils.translateIfEnglish("Авто: уверенность "
                                    + MathKt.roundToInt(detection.getConfidence() * 100) + "% (" + detection.getMethod() + "). ")
                                    .concat(CameraUiUtils.translateIfEnglish("Потяните углы, если неточно."));
                        } else {
                            // This branch is reached by a null quad or by confidence below 0.85.
                            // The shown figure can still read 85, because 0.849 gives
                            // roundToInt(84.9) = 85.
                            detectionText = CameraUiUtils.translateIfEnglish("Низкая уверенность ("
                                    + MathKt.roundToInt(detection.getConfidence() * 100) + "%, " + detection.getMethod() + "). ")
                                    .concat(CameraUiUtils.translateIfEnglish("Поправьте углы вручную, автоматический кроп не применяю."));
                        }
                    }
                }
                Q0_2 localTypography = i2_2.a;
                M_2 currentStyle = ((h2_2) composerImpl.k(localTypography)).l;
                // The status line uses ThemeColors.secondaryText and the l style of the typography
                // read through i2_2.a.
                a2.b(detectionText, null, ThemeColors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, currentStyle, composerImpl, 384, 0, 65530);
                V_2 messageState = this.message;
                String warning = (String) messageState.getValue();
                composerImpl.S(1557027780);
                // A null message adds no hint at all. ApplyCornersAction writes its corner error
                // into this same holder.
                if (warning != null) {
                    CameraUiUtils.HintText(warning, null, composerImpl, 0, 2);
                }
                composerImpl.p(false);
                // Auto and Reset are emitted after this row setup, and each gets W_2.a(1.0F) as
                // its modifier.
                b0.V_2 row = T_2.a(new b0.h_2(10), F0.c_2.T, composerImpl, 6);
                int rowCompositeKey = composerImpl.P;
                g0_2 rowCompositionLocals = composerImpl.m();
                p_2 rowComposedApply = F0.a_2.c(fillWidth, composerImpl);
                composerImpl.V();
                if (composerImpl.O) {
                    composerImpl.l(constructMeasurePolicy);
                } else {
                    composerImpl.f0();
                }
                t0.b_2.u(setMeasurePolicy, row, composerImpl);
                t0.b_2.u(setCompositionLocals, rowCompositionLocals, composerImpl);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), rowCompositeKey)) {
                    L0_2.q(rowCompositeKey, composerImpl, rowCompositeKey, setRevision);
                }
                t0.b_2.u(setModifier, rowComposedApply, composerImpl);
                String autoLabel = CameraUiUtils.translateIfEnglish("Авто");
                V_2 processingState = this.processing;
                // Auto is disabled while processing is true, the same condition used by the other
                // buttons, though here it is read through readBoolean.
                boolean autoEnabled = !CameraUiUtils.readBoolean((runtime.MutableValue) processingState);
                p_2 autoModifier = W_2.a(1.0F);
                composerImpl.S(-1224400529);
                // The Auto action is rebuilt when i(imageSize) returns true or nothing is stored
                // yet. The five state holders it receives are not compared.
                boolean autoChanged = composerImpl.i(imageSize);
                Object autoAction = composerImpl.H();
                if (autoChanged || autoAction == composerCompanion) {
                    autoAction = new PinFlowAction(imageSize, (t0.MutableState) detectionState, (t0.MutableState) perspectiveState, (t0.MutableState) objectAssessmentState, (t0.MutableState) cornersState, (t0.MutableState) messageState);
                    composerImpl.c0(autoAction);
                }
                Function0 onAuto = (Function0) autoAction;
                composerImpl.p(false);
                CameraUiUtils.OutlinedActionButton(autoLabel, (functions.ActionBlock) onAuto, autoModifier, autoEnabled, null, composerImpl, 0, 16);
                String resetLabel = CameraUiUtils.translateIfEnglish("Сбросить");
                boolean resetEnabled = !(Boolean) processingState.getValue();
                p_2 resetModifier = W_2.a(1.0F);
                composerImpl.S(-1633490746);
                boolean resetChanged = composerImpl.i(imageSize);
                Object resetAction = composerImpl.H();
                if (resetChanged || resetAction == composerCompanion) {
                    // Reset receives only imageSize and the corner holder. Like Auto, it is
                    // rebuilt when i(imageSize) returns true.
                    resetAction = new DispatchAction(2, imageSize, cornersState);
                    composerImpl.c0(resetAction);
                }
                Function0 onReset = (Function0) resetAction;
                composerImpl.p(false);
                CameraUiUtils.OutlinedActionButton(resetLabel, (functions.ActionBlock) onReset, resetModifier, resetEnabled, null, composerImpl, 0, 16);
                composerImpl.p(true);
                // The label switches to the in-progress text while processing is true, which is
                // the same state that disables this button.
                String applyLabel = CameraUiUtils.translateIfEnglish(((Boolean) processingState.getValue()).booleanValue()
                        ? "Обрабатываем…"
                        : "Применить");
                composerImpl.S(-1224400529);
                // The non-short-circuit | makes every i and g call run on each pass, whatever an
                // earlier call returned. Callback is tested through g, and the other inputs
                // through i.
                boolean applyChanged = composerImpl.i(imageSize) | composerImpl.i(input) | composerImpl.i(scope)
                        | composerImpl.i(container) | composerImpl.i(context) | composerImpl.g(callback);
                Object applyAction = composerImpl.H();
                if (applyChanged || applyAction == composerCompanion) {
                    // messageState becomes ApplyCornersAction's errorState, so its corner error
                    // shows in the warning hint above on a later pass.
                    applyAction = new ApplyCornersAction(imageSize, cornersState, messageState, input, scope, processingState, container, callback, context);
                    composerImpl.c0(applyAction);
                }
                Function0 onApply = (Function0) applyAction;
                composerImpl.p(false);
                // Apply alone uses ActionButton; the other three buttons use OutlinedActionButton.
                CameraUiUtils.ActionButton(applyLabel, (functions.ActionBlock) onApply, null, !(Boolean) processingState.getValue(), null, composerImpl, 0, 20);
                String skipLabel = CameraUiUtils.translateIfEnglish("Пропустить (авто-отступ)");
                composerImpl.S(-1224400529);
                boolean skipChanged = composerImpl.i(input) | composerImpl.i(scope) | composerImpl.i(container)
                        | composerImpl.i(context) | composerImpl.g(callback);
                Object changedClose = composerImpl.H();
                if (skipChanged || changedClose == composerCompanion) {
                    // Skip receives neither imageSize nor cornersState, so corner edits never
                    // reach it, and its rebuild test leaves imageSize out.
                    DeferredAction skipAction = new DeferredAction(input, scope, processingState, messageState, container, callback, context);
                    composerImpl.c0(skipAction);
                    changedClose = skipAction;
                }
                Function0 onSkip = (Function0) changedClose;
                composerImpl.p(false);
                CameraUiUtils.OutlinedActionButton(skipLabel, (functions.ActionBlock) onSkip, null, !(Boolean) processingState.getValue(), null, composerImpl, 0, 20);
                // The hint text tells the user that Skip takes a fixed 6% margin path, while Apply
                // leads on to the editor.
                String hint = CameraUiUtils.translateIfEnglish("«Пропустить» — старый путь: границы с фиксированным отступом 6%. ")
                        .concat(CameraUiUtils.translateIfEnglish("После «Применить» документ откроется в редакторе."));
                M_2 hintStyle = ((h2_2) composerImpl.k(localTypography)).l;
                a2.b(hint, null, ThemeColors.hintText, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 384, 0, 65530);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // No frame pair to process: show only a hint
                composerImpl.S(1721988195);
                // This uses the same padded frame as the main branch, but the measure policy comes
                // from u_2.a with b0.k_2.c and flag 0 instead of b0.h_2(12) and 6.
                p_2 paddedFrame = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(baseModifier, padding)
                        .c(androidx.compose.foundation.layout.c_2.b), 16);
                b0.v_2 boxMeasurePolicy = u_2.a(b0.k_2.c, horizontalAlignment, composerImpl, 0);
                int compositeKey = composerImpl.P;
                g0_2 compositionLocals = composerImpl.m();
                p_2 composedApply = F0.a_2.c(paddedFrame, composerImpl);
                d1.j_2.H.getClass();
                A_2 constructMeasurePolicy = d1.i_2.b;
                composerImpl.V();
                if (composerImpl.O) {
                    composerImpl.l(constructMeasurePolicy);
                } else {
                    composerImpl.f0();
                }
                t0.b_2.u(d1.i_2.e, boxMeasurePolicy, composerImpl);
                t0.b_2.u(d1.i_2.d, compositionLocals, composerImpl);
                d1.h_2 setRevision = d1.i_2.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), compositeKey)) {
                    L0_2.q(compositeKey, composerImpl, compositeKey, setRevision);
                }
                t0.b_2.u(d1.i_2.c, composedApply, composerImpl);
                // No action objects are created in this branch, so nothing shown here can start
                // processing or write to any state holder.
                CameraUiUtils.HintText(CameraUiUtils.translateIfEnglish("Нет пары кадров для обработки — вернитесь и снимите пару заново."),
                        null, composerImpl, 0, 2);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        }
        // Every path, including the N branch, returns Unit.
        return Unit.INSTANCE;
    }
}
