// Compose runtime: MutableFloatState under its minified name (g = floatValue).
package t0;

public interface Z_2 {
    /**
     * Only the getter; Compose's MutableFloatState also sets floatValue.
     */
    float g();
}
