// Compose runtime: State under a descriptive name.
package app.runtime;

@SuppressWarnings("rawtypes")
public interface ReadableState extends t0.P0_2 {
}
