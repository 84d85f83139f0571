// Material3 stand-in (renderer): ButtonDefaults (colors, contentPadding) under a descriptive name.
package material;

public final class ButtonDefaultsKit {
    public static final layout.Insets contentPadding = new layout.Insets();

    private ButtonDefaultsKit() {
    }

    public static ButtonPalette colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, runtime.Composer composer, int changed) {
        // All colour arguments are ignored: one shared palette.
        return ButtonPalette.INSTANCE;
    }
}
