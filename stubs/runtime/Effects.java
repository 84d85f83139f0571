// Compose runtime: statics under descriptive names (Updater.set, mutableStateOf, LaunchedEffect, DisposableEffect, rememberCoroutineScope, rememberUpdatedState, produceState, CompositionLocalProvider).
package runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import renderer.Compose;
import renderer.Fn;

public final class Effects {
    private Effects() {
    }

    public static void applySetter(Object setter, Object value, Composer composer) {
        Compose.set(setter, value, composer);
    }

    public static Object mutableValueOf(Object value) {
        return new renderer.State(value);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
        composer.sync();
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        // An effect result that is not a DisposableEffectResult is called as a function on
        // dispose; the real DisposableEffect only takes a DisposableEffectResult from its effect.
        EffectsKt.DisposableEffect(key, scope -> {
            Object result = Fn.call(effect, scope);
            return result instanceof DisposableEffectResult ? (DisposableEffectResult) result : () -> Fn.call(result);
        }, composer.real, 0);
        composer.sync();
    }

    public static Object rememberScope(Composer composer) {
        Object scope = M2.Bridge.scope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
        composer.sync();
        return scope;
    }

    public static MutableValue rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == t0.k_2.a) {
            state = new renderer.State(value);
            composer.updateRememberedValue(state);
        }
        ((MutableValue) state).setValue(value);
        return (MutableValue) state;
    }

    @SuppressWarnings("unchecked")
    public static MutableValue produceValue(Object initial, Object key1, Object key2, Object producer, Composer composer, int changed) {
        // The changed bits are ignored and 0 is passed, where produceState gets the caller's.
        androidx.compose.runtime.State<Object> state = androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, key2,
                (scope, cont) -> Fn.call(producer, scope, cont), composer.real, 0);
        composer.sync();
        return new renderer.State(state);
    }

    public static void provideLocals(ProvidedValue[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, Compose.content(content), composer.real, changed);
        composer.sync();
    }
}
