// Kotlin stdlib stand-in: d3.StringUtils, kotlin.text.StringsKt under a descriptive name.
package d3;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean t0(CharSequence text) {
        return g_2.t0(text);
    }

    public static CharSequence A0(CharSequence text) {
        return g_2.A0(text);
    }
}
