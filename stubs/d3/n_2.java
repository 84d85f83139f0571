// Kotlin stdlib stand-in: d3.n_2, kotlin.text.StringsKt (__StringsJVMKt part).
package d3;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean n0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    // regionMatches(receiver, thisOffset, other, otherOffset, length, ignoreCase) with R8's argument order.
    public static boolean j0(int thisOffset, int otherOffset, int length, String receiver, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(receiver, thisOffset, other, otherOffset, length, ignoreCase);
    }

    // replace(text, '.', newChar): the old character folded away.
    public static String l0(String text, char newChar) {
        return StringsKt.replace(text, '.', newChar, false);
    }
}
