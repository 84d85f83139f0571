// Kotlin stdlib stand-in: U2.f_2, kotlin.jvm.functions.Function3 with invoke as e().
package U2;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
