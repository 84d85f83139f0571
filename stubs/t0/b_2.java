// Compose runtime: merged statics under a minified name: Updater.set (u), updateChangedFlags (w), CompositionLocalProvider (a), DisposableEffect (c), mutableIntStateOf (p).
package t0;

import androidx.compose.runtime.DisposableEffectResult;
import renderer.Compose;
import renderer.Fn;

public final class b_2 {
    private b_2() {
    }

    public static void u(Object setter, Object value, Object composer) {
        Compose.set(setter, value, composer);
    }

    public static int w(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void a(androidx.compose.runtime.ProvidedValue<?> value, Object content, Object composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, Compose.content(content), Compose.real(composer), changed);
        Compose.wrap(composer);
    }

    public static void c(Object key, Object effect, Object composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, scope -> {
            Object result = Fn.call(effect, scope);
            // Compose requires a DisposableEffectResult; here any other result is called as a
            // function on disposal.
            return result instanceof DisposableEffectResult ? (DisposableEffectResult) result : () -> Fn.call(result);
        }, Compose.real(composer), 0);
        Compose.wrap(composer);
    }

    public static Object p(int value) {
        return new renderer.State(value);
    }
}
