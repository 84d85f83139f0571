// Compose foundation: Spacer under its minified name; the stand-in lays nothing out, so a spacer emits nothing.
package b0;

public final class c_2 {
    private c_2() {
    }

    public static void b(Object modifier, Object composer) {
    }
}
