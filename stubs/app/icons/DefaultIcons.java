// Material icons stand-in (renderer): the placeholder icon as a named vector.
package app.icons;

public final class DefaultIcons {
    private static final app.vector.ImageVector PLACEHOLDER = new S0.e_2("Filled.Image");

    private DefaultIcons() {
    }

    public static app.vector.ImageVector placeholderIcon() {
        return PLACEHOLDER;
    }
}
