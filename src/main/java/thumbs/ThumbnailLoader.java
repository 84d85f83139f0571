/*
 * invoke casts scope to ProduceStateScope and sets one FrameImage built by
 * DocumentExporter.toBitmap. For a null page nothing is set, so the state keeps whatever initial
 * value its producer gave it. invoke never suspends.
 */
package thumbs;

/** Produces the bounds screen's image of a page: its gray pixels as a bitmap (null page, no image). */
public final class ThumbnailLoader implements functions.Callback2 {
    final app.model.GrayFrame page;

    public ThumbnailLoader(app.model.GrayFrame page, Object continuation) {
        this.page = page;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (page != null) {
            ((androidx.compose.runtime.ProduceStateScope<Object>) scope).setValue(new graphics.FrameImage(export.DocumentExporter.toBitmap(page)));
        }
        return G2.o_2.a;
    }
}
