// Material3 stand-in (renderer): SnackbarHostState under its minified name.
package q0;

public final class F1_2 extends androidx.compose.material3.SnackbarHostState {
}
