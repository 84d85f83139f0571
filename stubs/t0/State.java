// Compose runtime: State under a descriptive name in package t0.
package t0;

public interface State extends P0_2<Object> {
}
