/*
 * Stores a label, a value and a flags mask, and on invoke draws them again through LabelValue with
 * the composer given; LabelValue takes no defaults mask, so only flags, with bit 0 set, is passed
 * on.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** Recomposes LabelValue with the same arguments. */
public final class LabelValueLambda implements kotlin.jvm.functions.Function2 {
    final int flags;
    final String label;
    final String value;

    public LabelValueLambda(int flags, String label, String value) {
        this.flags = flags;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CameraUiUtils.LabelValue(label, value, (runtime.Composer) composer, app.runtime.ComposerKt.updateChangedFlags(flags | 1));
        return G2.o_2.a;
    }
}
