// Compose UI stand-in (renderer): PointerInputScope under its minified name.
package X0;

public interface x_2 extends PointerInputScope {
}
