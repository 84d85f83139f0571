/*
 * Both constructors fill the same two slots. The first one always sets kind 0, with onBack and
 * onDone; the second takes the kind from the caller, with holder and content. invoke calls
 * ReviewScreen for kind 0 and BindViewModel for any other kind. A kind of 0 given to the second
 * constructor would cast a PreviewUpdate to ActionBlock, which throws ClassCastException when
 * invoke runs.
 */
package screens;

import app.camera.helpers.CameraUiUtils;

/** Recomposes ReviewScreen (kind 0) or BindViewModel (kind 3) with the same arguments. */
public final class ScreenRestartLambda implements kotlin.jvm.functions.Function2 {
    final int kind;
    final int flags;
    final Object first;
    final Object second;

    public ScreenRestartLambda(functions.ActionBlock onBack, functions.Callback2 onDone, int flags) {
        this.kind = 0;
        this.flags = flags;
        this.first = onBack;
        this.second = onDone;
    }

    public ScreenRestartLambda(int flags, int kind, state.PreviewUpdate holder, composables.ComposableBlock content) {
        this.kind = kind;
        this.flags = flags;
        this.first = holder;
        this.second = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // As in RestartLambda, the lowest bit is set before updateChangedFlags.
        int f = app.runtime.ComposerKt.updateChangedFlags(flags | 1);
        if (kind == 0) {
            CameraUiUtils.ReviewScreen((functions.ActionBlock) first, (functions.Callback2) second, (runtime.Composer) composer, f);
        } else {
            CameraUiUtils.BindViewModel((state.PreviewUpdate) first, (composables.ComposableBlock) second, (runtime.Composer) composer, f);
        }
        return G2.o_2.a;
    }
}
