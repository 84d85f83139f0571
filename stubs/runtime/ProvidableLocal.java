// Compose runtime: ProvidableCompositionLocal under its descriptive name (provides).
package runtime;

public class ProvidableLocal extends renderer.Local {
    public ProvidableLocal(kotlin.jvm.functions.Function0<Object> defaultValue) {
        super(defaultValue);
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(value(value));
    }
}
