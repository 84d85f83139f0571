// Compose foundation stand-in (renderer): Orientation.
package gestures;

public enum Orientation {
    Vertical, Horizontal
}
