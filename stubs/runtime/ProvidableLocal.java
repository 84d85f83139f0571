// Compose runtime: ProvidableCompositionLocal under its descriptive name, over a real one.
package runtime;

public class ProvidableLocal extends renderer.Local {
    public ProvidableLocal(kotlin.jvm.functions.Function0<Object> defaultValue) {
        super(defaultValue);
    }
}
