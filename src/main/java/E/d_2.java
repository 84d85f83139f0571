/*
 * Bundles several unrelated single-method implementations in one class, and K chooses which
 * transfer curve d applies while the other methods ignore K. Its l method builds a texture-backed
 * Surface for a request and hands the release of both objects to an e_2 of kind 0.
 */
package E;

import V.y_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import t1.D_2;
import t1.F_2;
import t1.o_2;

import y.W_2;
import y.g0_2;

/**
 * Implements several small callbacks; {@link #d(double)} picks its transfer function by {@code K}.
 */
public final class d_2 implements W_2, N0.i_2, y_2, F_2, o.a_2 {
    /**
     * Selects the branch of d: 2 and 3 are the sRGB curves, 4 to 7 delegate to N0.d_2, and any
     * other value, including 9, returns x unchanged.
     */
    public final int K;

    public d_2(int kind) {
        K = kind;
    }

    /**
     * An instance built from an O.k_2 always gets K = 9, which reaches the default identity branch
     * in d.
     */
    public d_2(O.k_2 ignored) {
        K = 9;
    }

    @Override
    public float a(float value) {
        return value;
    }

    @Override
    public Object b_3(Object value) {
        return null;
    }

    @Override
    public D_2 c(o1.g_2 input) {
        return new D_2(input, o_2.a);
    }

    @Override
    public double d(double x) {
        switch (K) {
            case 2:
                {
                    // sRGB encoding (linear to non-linear), mirrored for negative values.
                    double magnitude;
                    if (x < 0.0) {
                        magnitude = -x;
                    } else {
                        magnitude = x;
                    }
                    return Math.copySign(magnitude >= 0.0031308049535603718
                            ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                            : magnitude / 0.07739938080495357, x);
                }
            case 3:
                {
                    // sRGB decoding (non-linear to linear), mirrored for negative values.
                    double magnitude;
                    if (x < 0.0) {
                        magnitude = -x;
                    } else {
                        magnitude = x;
                    }
                    // For x = -0.02 the magnitude 0.02 is below 0.04045, so the linear segment
                    // gives 0.02 * 0.0774 ≈ 0.001548, and copySign turns it into -0.001548.
                    return Math.copySign(magnitude >= 0.04045
                            ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : 0.07739938080495357 * magnitude, x);
                }
            case 4:
                return N0.d_2.b(N0.d_2.c, x);
            case 5:
                return N0.d_2.a(N0.d_2.c, x);
            case 6:
                return N0.d_2.d(N0.d_2.d, x);
            case 7:
                return N0.d_2.c(N0.d_2.d, x);
            default:
                return x;
        }
    }

    @Override
    public void l(g0_2 request) {
        final SurfaceTexture texture = new SurfaceTexture(0);
        // The buffer takes the requested width and height, and detaching right after creation
        // leaves the texture bound to no GL context.
        texture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        texture.detachFromGLContext();
        final Surface surface = new Surface(texture);
        // The e_2 of kind 0 passed here releases both this surface and its texture when its
        // callback runs.
        request.a(surface, a.a_2.C(), new e_2(0, surface, texture));
    }
}
