// Kotlin stdlib stand-in: U2.c_2, kotlin.jvm.functions.Function1 with invoke as k().
package U2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
