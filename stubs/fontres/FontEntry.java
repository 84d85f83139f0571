// AndroidX core stand-in: FontResourcesParserCompat.FontFileResourceEntry (type only).
package fontres;

public final class FontEntry {
}
