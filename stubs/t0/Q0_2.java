// Compose runtime: ProvidableCompositionLocal under its minified name (a(v) = provides).
package t0;

import androidx.compose.runtime.ProvidedValue;

public final class Q0_2 extends renderer.Local {
    public Q0_2(kotlin.jvm.functions.Function0<Object> defaultValue) {
        super(defaultValue);
    }

    public final ProvidedValue<Object> a(Object value) {
        return value(value);
    }
}
