// AndroidX core stand-in: FontsContractCompat.FontInfo (weight, italic), under its real name: a stub package "fonts"
// would hide the "fonts/" folder that Robolectric's native runtime loads its system fonts from.
package androidx.core.provider;

/**
 * FontInfo here has only public weight and italic fields, where the real one has getters and also
 * a URI, font index and result code.
 */
public final class FontsContractCompat {
    public static final class FontInfo {
        public int weight;
        public boolean italic;
    }
}
