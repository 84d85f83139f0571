// Compose UI stand-in (renderer): PointerInputChange under its descriptive name: c = position (packed Offset), a() = consume.
package X0;

public class PointerInputChange {
    public final long c;
    public boolean consumed;

    public PointerInputChange(long position) {
        c = position;
    }

    public final void a() {
        consumed = true;
    }
}
