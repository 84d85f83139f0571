// Compose UI stand-in (renderer): PointerInputChange under its minified name; every change injected is one of these.
package X0;

public final class u_2 extends PointerInputChange {
    public u_2(long position) {
        super(position);
    }
}
