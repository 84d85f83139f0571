// Compose runtime: MutableIntState under its minified name (g = intValue).
package t0;

public interface a0_2 {
    /**
     * Only the getter; Compose's MutableIntState also sets intValue.
     */
    int g();
}
