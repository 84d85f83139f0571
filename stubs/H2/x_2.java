// Kotlin stdlib stand-in: H2.x_2, kotlin.collections.EmptyList; K is the real EmptyList.INSTANCE.
package H2;

import java.util.List;

public final class x_2 {
    public static final List K = kotlin.collections.EmptyList.INSTANCE;

    private x_2() {
    }
}
