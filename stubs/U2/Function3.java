// Kotlin stdlib stand-in: U2.Function3, kotlin.jvm.functions.Function3 whose implementors give invoke or e.
package U2;

public interface Function3 extends kotlin.jvm.functions.Function3 {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }

    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
