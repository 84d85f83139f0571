// Compose runtime: MutableState under a descriptive name in package t0 (a raw V_2, so it passes where a typed V_2 is taken).
package t0;

@SuppressWarnings("rawtypes")
public interface MutableState extends V_2 {
}
