// Compose UI stand-in (renderer): Offset under its descriptive name (x, y from the packed value); L0.b_2 carries it.
package androidx.compose.ui.geometry;

public class Offset {
    public final long a;

    public Offset(long packed) {
        a = packed;
    }

    public final float getX() {
        return Float.intBitsToFloat((int) (a >> 32));
    }

    public final float getY() {
        return Float.intBitsToFloat((int) a);
    }
}
