// Kotlin stdlib stand-in: G2.o_2, kotlin.Unit; a is the real Unit.INSTANCE.
package G2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
