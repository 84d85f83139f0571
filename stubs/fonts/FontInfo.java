// AndroidX core stand-in: FontsContractCompat.FontInfo (weight, italic).
package fonts;

public final class FontInfo {
    public int weight;
    public boolean italic;
}
