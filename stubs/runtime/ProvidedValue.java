// Compose runtime: ProvidedValue under its descriptive name, holding the real one.
package runtime;

public final class ProvidedValue {
    public final androidx.compose.runtime.ProvidedValue<Object> real;

    ProvidedValue(androidx.compose.runtime.ProvidedValue<Object> real) {
        this.real = real;
    }
}
