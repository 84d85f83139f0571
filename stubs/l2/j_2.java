// AndroidX navigation: NavBackStackEntry under its minified name (L destination, also getDestination; R arguments holder).
package l2;

public final class j_2 {
    private static int ids;
    /**
     * Counted ids, where NavBackStackEntry uses random UUIDs.
     */
    public final String id = "entry-" + (++ids);
    public final Object L;
    public final o2.c_2 R;

    public j_2(Object destination, android.os.Bundle arguments) {
        L = destination;
        R = new o2.c_2(arguments);
    }

    public Object getDestination() {
        return L;
    }
}
