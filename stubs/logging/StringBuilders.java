// R8 string-concatenation outline: a StringBuilder started with the given parts.
package logging;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder build(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
