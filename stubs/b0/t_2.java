// Compose foundation: BoxWithConstraintsScope under its minified name; b = the constraints (packed as Compose packs them).
package b0;

public final class t_2 {
    public final long b;

    public t_2(long constraints) {
        b = constraints;
    }
}
