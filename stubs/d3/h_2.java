// Kotlin stdlib stand-in: d3.h_2, kotlin.text.StringsKt (__IndentKt part): prependIndent with its default indent.
package d3;

public final class h_2 {
    private h_2() {
    }

    public static String f0(String text) {
        return kotlin.text.StringsKt.prependIndent(text, "    ");
    }
}
