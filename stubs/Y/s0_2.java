// Compose foundation stand-in (renderer): PressGestureScopeImpl under its minified name (presses are not tracked).
package Y;

public final class s0_2 {
    public s0_2(X0.x_2 scope) {
    }
}
