// Compose runtime: rememberComposableLambda under its minified name.
package B0;

public final class m_2 {
    public static f_2 d(int key, Object block, t0.n_2 composer) {
        composer.S(key);
        Object v = composer.H();
        if (v == t0.k_2.a) {
            v = new f_2(key, block, true);
            composer.c0(v);
        }
        composer.p(false);
        ((f_2) v).update(block);
        return (f_2) v;
    }
}
