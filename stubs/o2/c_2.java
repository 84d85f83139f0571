// AndroidX navigation: NavBackStackEntryImpl (its arguments Bundle).
package o2;

public final class c_2 {
    private final android.os.Bundle arguments;

    public c_2(android.os.Bundle arguments) {
        this.arguments = arguments;
    }

    public final android.os.Bundle a() {
        return arguments;
    }
}
