/*
 * Runs one of two actions on a surface request: kind 0 calls its c(), and any other kind calls
 * cancel(true) on its f.
 */
package camera;

import y.g0_2;

public final class SurfaceRequestRunnable implements Runnable {
    public final int kind;
    public final g0_2 surfaceRequest;

    public SurfaceRequestRunnable(g0_2 request, int kind) {
        this.kind = kind;
        this.surfaceRequest = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.surfaceRequest.c();
                return;
            default:
                this.surfaceRequest.f.cancel(true);
                return;
        }
    }
}
