// Kotlin stdlib stand-in: U2.a_2, kotlin.jvm.functions.Function0 with invoke as a(); also app.function.ActionBlock.
package U2;

public interface a_2 extends app.function.ActionBlock {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
