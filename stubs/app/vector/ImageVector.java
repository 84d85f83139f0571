// Compose UI graphics stand-in (renderer): ImageVector under the name of app/settings/ui; only its name is kept (vectors are not drawn).
package app.vector;

/**
 * Keeps a name only, no paths.
 */
public class ImageVector implements icons.IconImage {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
