// Compose runtime: MutableState under its descriptive name.
package runtime;

public interface MutableValue extends t0.MutableState {
}
