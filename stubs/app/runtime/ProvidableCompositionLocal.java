// Compose runtime: ProvidableCompositionLocal under the name of app/settings/ui, over a real one.
package app.runtime;

public class ProvidableCompositionLocal extends runtime.ProvidableLocal {
    public ProvidableCompositionLocal(kotlin.jvm.functions.Function0<Object> defaultValue) {
        super(defaultValue);
    }
}
