// Compose UI graphics stand-in (renderer): ImageVector.Builder; paths are recorded as given, the vector keeps its name.
package app.vector;

public final class ImageVectorBuilder {
    private final String name;

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    /**
     * Discards the nodes, unlike Compose's addPath.
     */
    public static void addPath(ImageVectorBuilder builder, java.util.List nodes, Object fill) {
    }

    public ImageVector build() {
        return new S0.e_2(name);
    }
}
