// Compose UI stand-in (renderer): AndroidView_androidKt under its minified name; b = AndroidView: the view is made once and named in the node.
package androidx.compose.ui.viewinterop;

public final class a_2 {
    private a_2() {
    }

    /**
     * The update argument is ignored, whereas Compose's AndroidView runs it after making the view
     * and on each recomposition.
     */
    public static void b(Object factory, Object modifier, Object update, runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        Object view = composer.rememberedValue();
        if (view == t0.k_2.a) {
            view = renderer.Fn.call(factory, composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.updateRememberedValue(view);
        }
        composer.end(false);
        renderer.Ui.node(composer, "AndroidView", modifier, view.getClass().getSimpleName(), null, null, null, null, null, null);
    }
}
