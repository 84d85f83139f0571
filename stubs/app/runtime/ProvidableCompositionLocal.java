// Compose runtime: ProvidableCompositionLocal under a descriptive name.
package app.runtime;

public class ProvidableCompositionLocal extends renderer.Local {
    public ProvidableCompositionLocal(kotlin.jvm.functions.Function0<Object> defaultValue) {
        super(defaultValue);
    }
}
