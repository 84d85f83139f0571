/*
 * Draws a chip label with the one-based page number, so $pageIndex 0 shows "1". In the skip case,
 * when the low bits of changed equal 2 and x() is true, it calls N() instead.
 */
package app.check;

import q0.a2;

public final class PageNumberContent implements U2.e_2 {
    public final int $pageIndex;

    public PageNumberContent(int pageIndex) {
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        t0.n_2 composer = (t0.n_2) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
            a2.b(String.valueOf(this.$pageIndex + 1), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.N();
        }
        return G2.o_2.a;
    }
}
