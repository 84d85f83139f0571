// Kotlin stdlib stand-in: X2.a_2, an R8-merged facade (kotlin.math, kotlin.comparisons, ...) handing on to kotlin-stdlib.
package X2;

import kotlin.comparisons.ComparisonsKt;
import kotlin.math.MathKt;

public final class a_2 {
    /** CameraX Threads.checkMainThread. */
    public static void s() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** to(a, b): the pair under its string-table name BilingualText. */
    public static <A, B> localization.BilingualText<A, B> Y(A first, B second) {
        return new localization.BilingualText<>(first, second);
    }

    public static int P(float value) {
        return MathKt.roundToInt(value);
    }

    public static int w(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static java.util.List K(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void v(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // ---- Compose members (material icons, foundation scroll, text) ----

    /** Icons.Filled.Delete. */
    public static S0.e_2 D() {
        // A vector with only a name and no paths, unlike the real icon, which carries the delete
        // glyph's path.
        return new S0.e_2("Filled.Delete");
    }

    /** rememberScrollState (nothing scrolls here). */
    public static Object N(runtime.Composer composer) {
        // Gives null, where Compose gives a remembered ScrollState at position zero.
        return null;
    }

    /** horizontalScroll: the modifier as is. */
    public static <M> M S(M modifier, Object scrollState, boolean reverseScrolling) {
        return modifier;
    }

    /** A composable showing one string: a Text node. */
    public static void l(int changed, String text, runtime.Composer composer) {
        renderer.Ui.node(composer, "Text", null, text, null, null, null, null, null, null);
    }
}
