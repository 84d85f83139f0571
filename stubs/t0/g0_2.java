// Compose runtime: PersistentCompositionLocalMap under its minified name.
package t0;

public final class g0_2 extends runtime.LocalMap {
    public g0_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
