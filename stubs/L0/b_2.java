// Compose UI stand-in (renderer): Offset value box under its minified name (a = x float bits << 32 | y float bits).
package L0;

public final class b_2 extends androidx.compose.ui.geometry.Offset {
    public b_2(long packed) {
        super(packed);
    }
}
