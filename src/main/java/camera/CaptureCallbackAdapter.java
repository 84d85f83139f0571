/*
 * Collects several small camera callbacks into one class, where the kind number chosen at
 * construction decides how owner and payload are cast and what each interface method does. One
 * method reacts to a frame by switching the renderer's input format between DEFAULT and YUV, and
 * only rebuilds when that format changes. Another turns a list of surface results into a failed
 * result with a reason, or a successful one when every entry is present. The completer-taking
 * method hands the completer to later work and returns a descriptive label in each case.
 */
package camera;

import A.K_2;
import A.Q_2;
import A.T_2;
import A.c0_2;
import A.e0_2;

import O.v_2;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import o1.u_2;

import r.O_2;
import r.d0_2;

import y.f0_2;
import y.g0_2;
import y.r_2;
import y.t_2;

public final class CaptureCallbackAdapter implements F1.j_2, f0_2, D.a_2, c0_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Owner and payload are untyped; each method casts them according to kind, so a wrong pairing
     * fails with a ClassCastException only when that method runs.
     */
    public CaptureCallbackAdapter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes kind 0, which the completer method uses to initialise the renderer on this cache.
     */
    public CaptureCallbackAdapter(PageStatsCache owner, t_2 payload) {
        this.kind = 0;
        Map map = Collections.EMPTY_MAP;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes kind 2, the same renderer initialisation but routed through this processor.
     */
    public CaptureCallbackAdapter(J.e_2 owner, t_2 payload) {
        this.kind = 2;
        Map map = Collections.EMPTY_MAP;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void a(y.j_2 frame) {
        PageStatsCache pageStatsCache = (PageStatsCache) this.owner;
        K.f_2 mode = K.f_2.DEFAULT;
        // YUV is chosen only when both the request's c.a() and the frame's d flag hold; otherwise
        // DEFAULT stays.
        if (((g0_2) this.payload).c.a() && frame.d) {
            mode = K.f_2.YUV;
        }
        AlignedPair alignedPair = pageStatsCache.renderer;
        K.i_2.d((AtomicBoolean) alignedPair.initialized, true);
        K.i_2.c((Thread) alignedPair.glThread);
        // Rebuild only when the input format actually changes
        if ((K.f_2) alignedPair.inputFormat != mode) {
            alignedPair.inputFormat = mode;
            alignedPair.applyConfig(alignedPair.config);
        }
    }

    @Override
    public F2.a_2 b(Object o) {
        switch (this.kind) {
            case 5:
                {
                    Void v = (Void) o;
                    O_2 session = (O_2) this.owner;
                    // Runs session.a() and then the payload's a() before handing back session.l().
                    session.a();
                    ((e0_2) this.payload).a();
                    return session.l();
                }
            default:
                {
                    List list = (List) o;
                    d0_2 session = (d0_2) this.owner;
                    u_2.c("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list);
                    D.k_2 result;
                    // No surfaces at all is reported as an IllegalArgumentException result rather
                    // than thrown.
                    if (list.isEmpty()) {
                        IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
                        result = new D.k_2(1, e);
                    } else if (list.contains(null)) {
                        // The payload list must line up by index with the results, so the first
                        // null entry finds the T_2 it came from, which is then reported as closed.
                        int indexOf = list.indexOf(null);
                        T_2 surface = (T_2) ((ArrayList) this.payload).get(indexOf);
                        Q_2 closed = new Q_2("Surface closed", surface);
                        result = new D.k_2(1, closed);
                    } else {
                        result = D.i_2.c(list);
                    }
                    return result;
                }
        }
    }

    @Override
    public void c(A.d0_2 image) {
        switch (this.kind) {
            case 9:
                {
                    K_2 forwarding = (K_2) this.owner;
                    ((c0_2) this.payload).c(forwarding);
                    return;
                }
            default:
                {
                    w1.g_2 forwarding = (w1.g_2) this.owner;
                    ((c0_2) this.payload).c(forwarding);
                    return;
                }
        }
    }

    @Override
    public Object d(F1.i_2 completer) {
        switch (this.kind) {
            case 0:
                {
                    PageStatsCache pageStatsCache = (PageStatsCache) this.owner;
                    Map map = Collections.EMPTY_MAP;
                    t_2 target = (t_2) this.payload;
                    // The completer is handed to work started through runSafely; the returned
                    // string is only a label.
                    pageStatsCache.runSafely(new A.g0_2(pageStatsCache, target, completer), new r.d_2());
                    return "Init GlRenderer";
                }
            case 2:
                {
                    J.e_2 processor = (J.e_2) this.owner;
                    Map map = Collections.EMPTY_MAP;
                    t_2 target = (t_2) this.payload;
                    processor.e(new A.g0_2(processor, target, completer), new r.d_2());
                    return "Init GlRenderer";
                }
            case 3:
                {
                    N.d_2 provider = (N.d_2) this.owner;
                    r_2 cameraX = (r_2) this.payload;
                    // The future chain is built and its callback attached while provider.a is
                    // held, so two initialisations cannot interleave their setup.
                    synchronized (provider.a) {
                        D.d_2 initial = D.d_2.b(D.k_2.M);
                        C0.j_2 step = new C0.j_2(10, cameraX);
                        D0.h_2 transform = new D0.h_2(3, step);
                        C.a_2 executor = a.a_2.C();
                        D.d_2 chained = D.i_2.f(initial, transform, executor);
                        k0.p_2 callback = new k0.p_2(7, completer, cameraX);
                        C.a_2 executor2 = a.a_2.C();
                        chained.a(new D.h_2(0, chained, callback), executor2);
                    }
                    return "ProcessCameraProvider-initializeCameraX";
                }
            case 4:
                {
                    v_2 view = (v_2) this.owner;
                    u_2.c("TextureViewImpl", "Surface set on Preview.");
                    g0_2 h = view.h;
                    C.a_2 executor = a.a_2.C();
                    // The callback wraps the completer, so the surface result is delivered through
                    // it once the request takes the surface.
                    SurfaceResultCallback callback = new SurfaceResultCallback(2, completer);
                    Surface surface = (Surface) this.payload;
                    h.a(surface, executor, callback);
                    return "provideSurface[request=" + view.h + " surface=" + surface + "]";
                }
            case 8:
                {
                    r_2 cameraX = (r_2) this.owner;
                    // The timestamp is taken before scheduling, so the task receives the start
                    // time from before any executor delay.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Context context = (Context) this.payload;
                    Executor d = cameraX.d;
                    d.execute(new y.q_2(cameraX, context, d, 1, completer, elapsedRealtime));
                    return "CameraX initInternal";
                }
            default:
                {
                    g0_2 surfaceRequest = (g0_2) this.owner;
                    ((AtomicReference) this.payload).set(completer);
                    return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
                }
        }
    }
}
