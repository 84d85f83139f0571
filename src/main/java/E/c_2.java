package E;

import A.M0_2;
import A.r_2;

import y.M_2;

/**
 * Image info backed by a capture result; the rotation is always reported as 0.
 */
public final class c_2 implements M_2 {
    public final r_2 a;

    public c_2(r_2 source) {
        this.a = source;
    }

    @Override
    public final M0_2 a() {
        return a.a();
    }

    @Override
    public final long b() {
        return a.b();
    }

    @Override
    public final int c() {
        // Rotation is fixed at 0 whatever the source reports; only a() and b() are delegated.
        return 0;
    }
}
