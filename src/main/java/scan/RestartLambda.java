/*
 * Keeps up to three arguments and a kind; invoke casts the arguments back to the parameter types
 * of the chosen CameraUiUtils function and calls it with the given composer and recomputed flags.
 * Every kind other than 0, 1 and 2 falls through to ProvideViewModelScope, so kind 7 lands there
 * too. If the stored arguments do not match the types that the kind expects, the cast throws
 * ClassCastException when invoke runs. The changed argument is not read; only the stored flags
 * count.
 */
package scan;

import app.camera.helpers.CameraUiUtils;

/**
 * Recomposes one of CameraUiUtils' screens with the same arguments: kind 0 ScanScreen, 1 TitleText,
 * 2 ValueRow, 7 ProvideViewModelScope.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    final Object a;
    final Object b;
    final Object c;
    final int flags;
    final int kind;

    public RestartLambda(Object a, Object b, Object c, int flags, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer k = (runtime.Composer) composer;
        // The lowest bit is set in the stored flags before they go through updateChangedFlags.
        int f = app.runtime.ComposerKt.updateChangedFlags(flags | 1);
        switch (kind) {
            case 0:
                CameraUiUtils.ScanScreen((functions.ActionBlock) a, (functions.ActionBlock) b, (functions.ActionBlock) c, k, f);
                break;
            case 1:
                CameraUiUtils.TitleText((modifiers.UiModifier) a, (String) b, (composables.ComposableBlock) c, k, f);
                break;
            case 2:
                CameraUiUtils.ValueRow((String) a, (String) b, (modifiers.UiModifier) c, k, f);
                break;
            default:
                CameraUiUtils.ProvideViewModelScope((navigation.BackStackEntry) a, (state.PreviewUpdate) b, (composables.ComposableBlock) c, k, f);
                break;
        }
        return G2.o_2.a;
    }
}
