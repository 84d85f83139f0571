// Compose foundation stand-in: PaddingValues under its minified name (start, top, end, bottom in dp).
package b0;

public final class O_2 implements layout.Insets {
    public O_2(float start, float top, float end, float bottom) {
    }
}
