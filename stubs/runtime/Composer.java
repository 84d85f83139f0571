// Compose runtime: the composer under its descriptive name, a thin adapter over the real androidx.compose.runtime.Composer.
package runtime;

import renderer.Compose;

public class Composer {
    public final androidx.compose.runtime.Composer real;
    // Read as fields by the tree: kept in step with the real composer after every call.
    public boolean inserting;
    public int compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    public void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
    }

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public final void end(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public final void startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
    }

    public final RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public final Object rememberedValue() {
        Object v = real.rememberedValue();
        sync();
        // The real composer gives Composer.Empty for an unset slot; this one hands back the
        // t0.k_2.a marker instead.
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? t0.k_2.a : v;
    }

    public final void updateRememberedValue(Object v) {
        real.updateRememberedValue(v);
        sync();
    }

    public final boolean isSkipping() {
        return real.getSkipping();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void createNode(Object factory) {
        real.createNode(Compose.factory(factory));
        sync();
    }

    public final void useNode() {
        real.useNode();
        sync();
    }

    /**
     * A new wrapper on each call, where the real composer returns the map itself; wrappers still
     * compare equal by the wrapped map.
     */
    public final LocalMap currentLocalMap() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public final Object consume(Object local) {
        Object v = real.consume(Compose.local(local));
        sync();
        return v;
    }

    public final boolean changed(Object v) {
        boolean b = real.changed(v);
        sync();
        return b;
    }

    public final boolean changedInstance(Object v) {
        boolean b = real.changedInstance(v);
        sync();
        return b;
    }

    public final boolean changedInt(int v) {
        boolean b = real.changed(v);
        sync();
        return b;
    }

    public final boolean changedBoolean(boolean v) {
        boolean b = real.changed(v);
        sync();
        return b;
    }
}
