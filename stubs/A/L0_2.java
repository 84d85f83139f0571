// R8-outlined helpers under a minified name: q = set the compound key hash on the current node (Compose runtime); b = one step of a
// data class hashCode over a float field; j = a message built from a text and a number, i = two numbers
// after their texts (kotlin-stdlib).
package A;

public final class L0_2 {
    private L0_2() {
    }

    public static String i(int first, int second, String before, String between) {
        return before + first + between + second;
    }

    public static void q(int hash, t0.n_2 composer, int value, Object setter) {
        renderer.Compose.apply(composer, value, setter);
    }

    public static int b(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    public static StringBuilder j(String text, int number) {
        return new StringBuilder(text).append(number);
    }
}
