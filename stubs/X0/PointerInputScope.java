// Compose UI stand-in (renderer): PointerInputScope under its descriptive name (renderer.Pointer carries both names).
package X0;

public interface PointerInputScope {
}
