// Kotlin stdlib stand-in: d3.g_2, kotlin.text.StringsKt (__StringsKt part).
package d3;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // indexOf$default with the mask 4: ignoreCase left false.
    public static int s0(CharSequence text, String other, int startIndex, int mask) {
        return StringsKt.indexOf(text, other, startIndex, false);
    }

    // removeSuffix with the suffix ".00", the only one the project passes, built in.
    public static String w0(String text) {
        return StringsKt.removeSuffix(text, ".00");
    }

    public static boolean v0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
