// Compose runtime: type of Composer.Empty, the marker of an unset remembered slot.
package runtime;

public interface EmptyMarker {
}
