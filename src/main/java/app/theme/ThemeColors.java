/*
 * Inherits everything from theme.ThemeColors, and the private constructor prevents creating
 * instances here.
 */
package app.theme;

/** The palette of {@link theme.ThemeColors} under the name these screens import. */
public final class ThemeColors extends theme.ThemeColors {
    private ThemeColors() {
    }
}
