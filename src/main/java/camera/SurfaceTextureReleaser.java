/*
 * Tears down one input surface after its result arrives: it clears two request fields under the
 * request's lock, stops frame callbacks, releases the texture and surface, then lowers the
 * holder's input-surface count.
 */
package camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import y.g0_2;

public final class SurfaceTextureReleaser implements Q1.a_2 {
    public final PageStatsCache holder;
    public final g0_2 request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaser(PageStatsCache pageStatsCache, g0_2 request, SurfaceTexture surfaceTexture, Surface surface) {
        this.holder = pageStatsCache;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void a(Object obj) {
        y.i_2 result = (y.i_2) obj;
        synchronized (this.request.a_3) {
            this.request.m = null;
            this.request.n = null;
        }
        // Removing the listener first means no frame-available callback reaches a released
        // texture.
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        // Decrementing before releaseIfUnused lets that check already see this surface as gone.
        this.holder.inputSurfaceCount--;
        this.holder.releaseIfUnused();
    }
}
