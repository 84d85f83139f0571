/*
 * Lets Java code pass PageScreenContentKt.PageScreenContent where a U2.e_2 lambda is expected.
 * screen, data and callback are fixed at construction. Each g() casts the composer, passes its
 * real field and the change flags as an int, then calls sync.
 */
package app.check;

/**
 * PageScreenContent.kt's composable as the composable lambda the Java screens build: the screen
 * number and its two values are fixed here, and each call hands on the runtime's composer.
 */
public final class PageScreenContent implements U2.e_2 {
    public final int screen;
    public final Object data;
    public final Object callback;

    /** The screen number boxed, so that this constructor and the Kotlin function of the same name stay two overloads. */
    public PageScreenContent(Integer screen, Object data, Object callback) {
        this.screen = screen;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public Object g(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        PageScreenContentKt.PageScreenContent(screen, data, callback, c.real, ((Number) changed).intValue());
        c.sync();
        return G2.o_2.a;
    }
}
