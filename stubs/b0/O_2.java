// Compose foundation: PaddingValues under its minified name.
package b0;

/**
 * Plain fields only, without Compose's layout-direction-aware padding methods.
 */
public final class O_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public O_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
