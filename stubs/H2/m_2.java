// Kotlin stdlib stand-in: H2.m_2, kotlin.collections.SetsKt.setOf.
package H2;

import java.util.Set;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static <T> Set<T> u0(T... items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
