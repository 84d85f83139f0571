// Compose UI text stand-in: FontSynthesis (value).
package fontstyle;

public final class FontSynthesisValue {
    public int value;
}
