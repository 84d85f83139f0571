// Kotlin stdlib stand-in: G2.Unit, kotlin.Unit under a descriptive name; a and INSTANCE are the real Unit.INSTANCE.
package G2;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
