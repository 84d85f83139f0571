// Compose runtime: MutableState<T> under its minified name (getValue/setValue), a real MutableState.
package t0;

public interface V_2<T> extends P0_2<T>, androidx.compose.runtime.MutableState<T> {
}
