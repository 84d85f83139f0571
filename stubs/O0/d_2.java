// Compose UI graphics stand-in (renderer): DrawScope under its minified name (renderer.Drawing carries both names).
package O0;

public interface d_2 extends DrawScope {
    /** drawCircle. */
    static void E(d_2 scope, long color, float radius, long center, Object style, int defaults) {
        DrawScope.E(scope, color, radius, center, style, defaults);
    }
}
