// Compose runtime: Composer.Empty's type; the composer hands this one marker for the real runtime's Empty.
package t0;

public final class Q_2 implements runtime.EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
