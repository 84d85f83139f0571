// Compose UI stand-in: Modifier under its minified name.
package F0;

public interface p_2 {
}
