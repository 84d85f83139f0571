// Material3 stand-in (renderer): LocalColorScheme and ColorScheme.fromToken under descriptive names (every role gives one colour: nothing is rendered).
package material;

public final class SchemeLocals {
    public static final runtime.ProvidableLocal local = new runtime.ProvidableLocal(SchemeColors::new);

    private SchemeLocals() {
    }

    public static long fromToken(SchemeColors scheme, int token) {
        return 0xFF000000L << 32;
    }
}
