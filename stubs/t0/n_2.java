// Compose runtime: ComposerImpl under its minified name; the one composer object the tree sees (all four composer names).
package t0;

public final class n_2 extends Composer {
    /**
     * Snapshots of inserting and compoundKeyHash, refreshed only by sync(); the real composer's
     * values are live.
     */
    public boolean O;
    public int P;

    public n_2(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    @Override
    public void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    public final void S(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        end(node);
    }

    public final Object H() {
        return rememberedValue();
    }

    public final void c0(Object v) {
        updateRememberedValue(v);
    }

    public final boolean x() {
        return isSkipping();
    }

    public final void N() {
        skipToGroupEnd();
    }

    public final void V() {
        startReusableNode();
    }

    public final void l(Object factory) {
        createNode(factory);
    }

    public final void f0() {
        useNode();
    }

    public final g0_2 m() {
        return new g0_2(real.getCurrentCompositionLocalMap());
    }

    public final Object k(Object local) {
        return consume(local);
    }

    public final boolean g(Object v) {
        return changed(v);
    }

    public final boolean i(Object v) {
        return changedInstance(v);
    }

    public final boolean e(int v) {
        return changedInt(v);
    }

    public final boolean d(float v) {
        boolean b = real.changed(v);
        sync();
        return b;
    }

    public final boolean f(long v) {
        boolean b = real.changed(v);
        sync();
        return b;
    }
}
