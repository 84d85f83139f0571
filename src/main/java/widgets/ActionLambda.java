/*
 * For any kind other than 1 with a non-null onNavigate, it passes onNavigate and a new kind-1
 * ActionLambda to q0.P0_2.f; with a null onNavigate it draws nothing. Kind 1 draws the escaped
 * label, passed through translateIfEnglish, in ThemeColors.text.
 */
package widgets;

import app.camera.helpers.CameraUiUtils;

/** The top bar's navigation slot (kind 0): a back button when there is somewhere to go back to; kind 1 is its label. */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    final int kind;
    final functions.ActionBlock onNavigate;

    public ActionLambda(int kind, functions.ActionBlock onNavigate) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if (kind == 1) {
            material.Texts.text(CameraUiUtils.translateIfEnglish("\u041d\u0430\u0437\u0430\u0434"), null, theme.ThemeColors.text, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65530);
        } else if (onNavigate != null) {
            // The inner lambda gets a null onNavigate because kind 1 only draws text.
            q0.P0_2.f(onNavigate, null, true, null, new ActionLambda(1, null), c, 0);
        }
        return G2.o_2.a;
    }
}
