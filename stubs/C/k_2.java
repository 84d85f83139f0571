// Kotlin stdlib stand-in: C.k_2, an R8-merged facade (kotlin.ranges.RangesKt, ...) that hands on to kotlin-stdlib.
package C;

import kotlin.ranges.RangesKt;

public final class k_2 {
    public static int u(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float t(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double s(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // DataStore: preferencesDataStore(name).
    public static b2.b_2 S(String name) {
        return new b2.b_2(name);
    }

    public static a3.d_2 Z(int start, int endExclusive) {
        kotlin.ranges.IntRange range = RangesKt.until(start, endExclusive);
        return new a3.d_2(range.getFirst(), range.getLast(), 1);
    }

    public static a3.b_2 Y(a3.b_2 progression, int step) {
        kotlin.ranges.IntProgression stepped = RangesKt.step(kotlin.ranges.IntProgression.Companion.fromClosedRange(progression.K, progression.L, progression.M), step);
        return new a3.b_2(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    // ---- Compose members (navigation-compose) ----

    /** NavGraphBuilder.composable(route, arguments, content); mask bit 2 clear means the argument list is given. */
    @SuppressWarnings("unchecked")
    public static void x(l2.x_2 builder, String route, java.util.List arguments, Object content, int mask) {
        builder.composable(route, (mask & 2) == 0 ? arguments : null, content);
    }

    // ---- Compose members (foundation lazy list, material icons) ----

    /** LazyColumn: every item is composed (no laziness). */
    public static void c(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, U2.c_2 content, runtime.Composer composer, int changed) {
        // Only modifier and content are used; state, padding, arrangement, alignment, fling,
        // scroll and overscroll arguments are ignored, though Compose's LazyColumn applies them.
        renderer.LazyList list = new renderer.LazyList();
        content.k(list);
        renderer.Ui.node(composer, "LazyColumn", modifier, null, null, null, null, null, null, list);
    }

    /** Icons.Filled.PhotoCamera. */
    public static S0.e_2 F() {
        // A new object on each call, where Compose's Icons.Filled.PhotoCamera builds its
        // ImageVector once and returns that same one.
        return new S0.e_2("Filled.PhotoCamera");
    }
}
