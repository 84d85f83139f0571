// Compose UI text stand-in: FontWeight (weight).
package fontstyle;

public final class FontWeightValue {
    public int weight;
}
