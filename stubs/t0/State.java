// Compose runtime: State under a descriptive name in package t0.
package t0;

@SuppressWarnings("rawtypes")
public interface State extends P0_2 {
}
