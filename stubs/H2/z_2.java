// Kotlin stdlib stand-in: H2.z_2, kotlin.collections.EmptySet; K is the real EmptySet.INSTANCE.
package H2;

import java.util.Set;

public final class z_2 {
    public static final Set K = kotlin.collections.EmptySet.INSTANCE;

    private z_2() {
    }
}
