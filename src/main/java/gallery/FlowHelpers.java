/*
 * Builds the gallery-import screen. It keeps six remembered values and builds one ImportPicker
 * that shares them. It then attaches a picker launcher to holder, registers LaunchPickerOnce, and
 * lays out a scaffold whose top bar and PairScreenContent body read the same states.
 */
package gallery;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alignment.ImportPicker;
import app.alignment.LaunchPickerOnce;
import app.alignment.PairScreenContent;
import app.camera.helpers.CameraUiUtils;
import app.camera.helpers.SupportKit;
import app.capture.CameraPermissionRequest;
import app.container.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Scaffolds;

import runtime.Effects;

import state.ScanStateProvider;

import t0.n_2;

/**
 * The import route's screen. The photo picker opens once on entry; each answer goes to
 * ImportPicker (one photo waits for its partner, a pair is aligned and the bounds screen opens, an
 * even batch goes into one document and the editor opens); PairScreenContent shows the progress,
 * the message with "Выбрать заново", or the instructions.
 */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static void ImportScreen(Function0 onBack, Function0 onBounds, Function2 onOpenEditor, n_2 composer, int changed) {
        AppContainer container = (AppContainer) composer.k(ScanStateProvider.stateLocal);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // Five values start wrapped by Effects.mutableValueOf; holder is kept as the plain V2.w
        // because plain is true.
        t0.V_2 pending = (t0.V_2) remember(composer, null, false);
        t0.V_2 message = (t0.V_2) remember(composer, null, false);
        t0.V_2 busy = (t0.V_2) remember(composer, Boolean.FALSE, false);
        t0.V_2 progress = (t0.V_2) remember(composer, null, false);
        t0.V_2 launched = (t0.V_2) remember(composer, Boolean.FALSE, false);
        V2.w holder = (V2.w) remember(composer, new V2.w(), true);
        f3.v_2 scope = (f3.v_2) Effects.rememberScope(composer);
        composer.S(-1633490746);
        Object picker = composer.H();
        // Bitwise | evaluates both i calls every time. The picker is rebuilt when either call
        // reports true or when H gives t0.k_2.a, and it is then stored with c0.
        if (composer.i(container) | composer.i(onOpenEditor) | picker == t0.k_2.a) {
            // The picker gets the same holder and states that PairScreenContent reads below.
            picker = new ImportPicker(holder, pending, scope, message, busy, progress, container, context,
                    (first, second) -> onOpenEditor.invoke(first, second), () -> onBounds.invoke());
            composer.c0(picker);
        }
        composer.p(false);
        c.f_2 launcher = (c.f_2) SupportKit.rememberLauncher(SupportKit.OPEN_IMAGES, picker, composer, 0);
        // K is reassigned on every call, so holder always holds a request built around the current
        // launcher.
        holder.K = new CameraPermissionRequest(launcher, 1);
        // The effect is registered after K has been set on this call.
        Effects.launchedEffect(new LaunchPickerOnce(holder, launched, null), G2.o_2.a, composer);
        B0.f_2 topBar = B0.m_2.d(-1203412774, (U2.e_2) (barComposer, flags) -> {
            n_2 bar = (n_2) barComposer;
            // Flag value 2 with x() true calls N() and draws nothing; any other case draws the
            // titled button with onBack.
            if ((((Number) flags).intValue() & 3) == 2 && bar.x()) {
                bar.N();
            } else {
                CameraUiUtils.TextButton(CameraUiUtils.translateIfEnglish("Импорт из галереи"), onBack::invoke, null, bar, 0, 4);
            }
            return G2.o_2.a;
        }, composer);
        B0.f_2 content = B0.m_2.d(1470612981, new PairScreenContent(busy, progress, message, holder, pending), composer);
        Scaffolds.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 805306416, 445);
    }

    /** A value kept across recompositions: a state holding initial, or initial itself. */
    private static Object remember(n_2 c, Object initial, boolean plain) {
        c.S(1849434622);
        Object value = c.H();
        // A value is created and stored with c0 only when H returns t0.k_2.a; otherwise the
        // earlier value is returned.
        if (value == t0.k_2.a) {
            // When plain is true, initial itself is kept, as for holder; otherwise initial is
            // wrapped by Effects.mutableValueOf, as for the flags and messages.
            value = plain ? initial : Effects.mutableValueOf(initial);
            c.c0(value);
        }
        c.p(false);
        return value;
    }
}
