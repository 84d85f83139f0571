// Kotlin stdlib stand-in: U2.Function2, kotlin.jvm.functions.Function2 whose implementors give invoke or g; a kotlinx scope or continuation comes in under the tree's names.
package U2;

import M2.Bridge;

public interface Function2 extends kotlin.jvm.functions.Function2 {
    @Override
    default Object invoke(Object first, Object second) {
        return g(Bridge.scope(first), Bridge.cont(second));
    }

    default Object g(Object first, Object second) {
        return invoke(first, second);
    }
}
