// Material3 stand-in (renderer): ButtonColors / CardColors under a descriptive name (colours are not rendered).
package material;

public final class ButtonPalette {
    static final ButtonPalette INSTANCE = new ButtonPalette();
}
