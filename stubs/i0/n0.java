// Compose foundation stand-in (renderer): the clickable's press-interaction block under its minified name (presses are not tracked).
package i0;

public final class n0 {
    public n0(f3.v_2 scope, Object pressState, Z.k_2 interactionSource, Object continuation) {
    }
}
