// Compose runtime: MutableState under a descriptive name in package t0.
package t0;

public interface MutableState extends V_2<Object>, State {
}
