// Compose UI text stand-in (renderer): TextAlign value box under its descriptive name (not rendered).
package textstyle;

public class TextAlignment {
    /**
     * Ignores value, which Compose's TextAlign keeps.
     */
    public TextAlignment(int value) {
    }
}
