// Kotlin stdlib stand-in: U2.Function1, kotlin.jvm.functions.Function1 whose implementors give invoke or k.
package U2;

public interface Function1 extends functions.Callback1 {
    @Override
    default Object invoke(Object value) {
        return k(value);
    }

    default Object k(Object value) {
        return invoke(value);
    }
}
