// R8 outline helper: app.util.Strings, a StringBuilder chain that R8 shared out (text + number).
package app.util;

public final class Strings {
    private Strings() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
