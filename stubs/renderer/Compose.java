// UI stand-in (renderer): glue between the tree's composer names and the real runtime (composer wrapper, lambdas, locals).
package renderer;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Compose {
    private static final Map<androidx.compose.runtime.Composer, t0.n_2> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

    private Compose() {
    }

    /** The one wrapper of a real composer (or the wrapper itself), with its fields brought up to date. */
    public static t0.n_2 wrap(Object c) {
        t0.n_2 w = c instanceof t0.n_2 ? (t0.n_2) c : WRAPPERS.computeIfAbsent((androidx.compose.runtime.Composer) c, t0.n_2::new);
        w.sync();
        return w;
    }

    public static androidx.compose.runtime.Composer real(Object c) {
        return c instanceof runtime.Composer ? ((runtime.Composer) c).real : (androidx.compose.runtime.Composer) c;
    }

    /** A composable lambda of the tree as the real runtime's (Composer, Int) -> Unit. */
    @SuppressWarnings("unchecked")
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> content(Object fn) {
        if (fn instanceof B0.f_2) return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (Object) ((B0.f_2) fn).real;
        return (c, changed) -> {
            Fn.call(fn, wrap(c), changed);
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    public static Function0<Object> factory(Object f) {
        return f instanceof Function0 ? (Function0<Object>) f : () -> Fn.call(f);
    }

    public static androidx.compose.runtime.CompositionLocal<Object> local(Object l) {
        return ((Local) l).real;
    }

    /** Updater.set: writes value through setter when inserting or when it differs from the remembered one. */
    @SuppressWarnings("unchecked")
    public static void set(Object setter, Object value, Object composer) {
        runtime.Composer c = (runtime.Composer) composer;
        if (c.inserting || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.real.apply(value, (Function2<Object, Object, Unit>) setter);
            c.sync();
        }
    }

    /** The outlined compound-key-hash write: remember the value and hand it to the node's setter. */
    @SuppressWarnings("unchecked")
    public static void apply(Object composer, Object value, Object setter) {
        runtime.Composer c = (runtime.Composer) composer;
        c.updateRememberedValue(value);
        c.real.apply(value, (Function2<Object, Object, Unit>) setter);
        c.sync();
    }
}
