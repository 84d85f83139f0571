// Kotlin stdlib stand-in: U2.Function0, kotlin.jvm.functions.Function0 under a descriptive name; also U2.a_2 (a() is invoke()).
package U2;

public interface Function0 extends a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
