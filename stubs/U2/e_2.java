// Kotlin stdlib stand-in: U2.e_2, kotlin.jvm.functions.Function2 with invoke as g(); a kotlinx scope or continuation comes in under the tree's names.
package U2;

import M2.Bridge;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(Bridge.scope(first), Bridge.cont(second));
    }
}
