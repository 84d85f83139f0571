// Compose runtime: the composer (descriptive alias in package t0).
package t0;

public class Composer extends app.runtime.Composer {
    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
