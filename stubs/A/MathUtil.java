// R8 outline helpers: A.MathUtil, the hash steps of Kotlin data classes and StringBuilder chains that R8 shared out.
package A;

public final class MathUtil {
    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String concat(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder j(String prefix, int value) {
        return new StringBuilder(prefix).append(value);
    }

    public static int c(int value, int acc, int factor) {
        return hashInt(value, acc, factor);
    }

    public static int e(int acc, int factor, String value) {
        return hashString(acc, factor, value);
    }

    public static int f(int acc, int factor, boolean value) {
        return hashBoolean(acc, factor, value);
    }

    public static String n(StringBuilder sb, String value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }
}
