/*
 * Decodes the first two URIs of a list into grayscale frames through UriImageLoader. They come
 * back as a G2.g_2 with K holding the first frame and L the second. g creates a copy tied to the
 * continuation and runs its o.
 */
package app.alignment;

import android.net.Uri;

import java.util.List;

import app.image.UriImageLoader;
import app.model.GrayFrame;

public final class LoadPairFromUrisTask extends M2.j_2 implements U2.e_2 {
    public final UriImageLoader loader;

    public final List uris;

    public LoadPairFromUrisTask(UriImageLoader loader, List uris, K2.d_2 continuation) {
        super(2, continuation);
        this.loader = loader;
        this.uris = uris;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((LoadPairFromUrisTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new LoadPairFromUrisTask(this.loader, this.uris, completion);
    }

    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        // Needs at least two entries in uris and ignores the rest. The two loads run one after the
        // other.
        GrayFrame first = this.loader.loadGrayFrame((Uri)this.uris.get(0));
        GrayFrame second = this.loader.loadGrayFrame((Uri)this.uris.get(1));
        return new G2.g_2(first, second);
    }
}
