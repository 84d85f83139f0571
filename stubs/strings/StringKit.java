// Kotlin stdlib stand-in: strings.StringKit, kotlin.text.StringsKt.replace under a descriptive name.
package strings;

public final class StringKit {
    private StringKit() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
