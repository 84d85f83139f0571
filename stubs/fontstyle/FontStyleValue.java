// Compose UI text stand-in: FontStyle (value).
package fontstyle;

public final class FontStyleValue {
    public int value;
}
