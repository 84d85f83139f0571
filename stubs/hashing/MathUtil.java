// R8 outline helpers: hashing.MathUtil, the hash steps of Kotlin data classes that R8 shared out.
package hashing;

public final class MathUtil {
    private MathUtil() {
    }

    public static int combine(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int combine(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
