// Compose UI graphics stand-in (renderer): a PathNode given by its tag (vectors are not drawn).
package app.vector;

public final class PathNodeTag {
    public PathNodeTag(int tag) {
    }
}
