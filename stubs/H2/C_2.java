// Kotlin stdlib stand-in: H2.C_2, kotlin.collections.MapsKt under its minified name.
package H2;

import kotlin.Pair;
import localization.BilingualText;

public final class C_2 {
    private C_2() {
    }

    /** mapOf(pairs): the pairs are given as BilingualText, the Pair type's name in the string table. */
    public static java.util.Map g0(BilingualText[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].source, pairs[i].target);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
