// Compose runtime: rememberComposableLambda under its minified name.
package B0;

public final class m_2 {
    public static f_2 d(int key, Object block, runtime.Composer composer) {
        composer.startReplaceGroup(key);
        Object v = composer.rememberedValue();
        if (v == t0.k_2.a) {
            // Always tracked here, where Compose's rememberComposableLambda takes tracked as an
            // argument.
            v = new f_2(key, block, true);
            composer.updateRememberedValue(v);
        }
        composer.end(false);
        ((f_2) v).update(block);
        return (f_2) v;
    }
}
