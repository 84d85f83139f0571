// Kotlin stdlib stand-in: G2.l_2, kotlin.Lazy, handing on to the real LazyKt.lazy.
package G2;

public final class l_2 {
    private final kotlin.Lazy lazy;

    public l_2(kotlin.jvm.functions.Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
