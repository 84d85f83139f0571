// Compose runtime: State<T> under its minified name (getValue), a real State.
package t0;

public interface P0_2<T> extends androidx.compose.runtime.State<T> {
}
