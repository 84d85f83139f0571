package app.alignment;

import android.net.Uri;

import java.util.List;

import app.settings.CorrectionData;
import app.image.UriImageLoader;
import app.model.ColorFrame;
import app.model.ScanMode;

/**
 * Loads ARGB pixels for the first two URIs as a pair. Callers must handle a null result for other
 * modes.
 */
public final class LoadColorPairCopyTask extends M2.j_2 implements U2.e_2 {
    public final CorrectionData source;

    public final UriImageLoader loader;

    public final List uris;

    public LoadColorPairCopyTask(CorrectionData source, UriImageLoader loader, List uris, K2.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.loader = loader;
        this.uris = uris;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        return ((LoadColorPairCopyTask)l((K2.d_2)continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new LoadColorPairCopyTask(this.source, this.loader, this.uris, completion);
    }

    // Colour pixels are only loaded for colour and automatic modes.
    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        ScanMode mode = this.source.defaultMode;
        if (mode != ScanMode.COLOR && mode != ScanMode.AUTO) {
            return null;
        }
        // Only indices 0 and 1 are read. A list shorter than two throws IndexOutOfBoundsException,
        // and extra entries are ignored.
        ColorFrame first = this.loader.loadArgbPixels((Uri)this.uris.get(0));
        ColorFrame second = this.loader.loadArgbPixels((Uri)this.uris.get(1));
        return new G2.g_2(first, second);
    }
}
