// UI stand-in (renderer): base of the composition-local names, each over a real ProvidableCompositionLocal.
package renderer;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public abstract class Local {
    public final ProvidableCompositionLocal<Object> real;

    protected Local(kotlin.jvm.functions.Function0<Object> defaultValue) {
        real = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    public final ProvidedValue<Object> value(Object value) {
        return real.provides(value);
    }
}
