/*
 * Keeps saved-state bookkeeping for an owner and a registry, and attaches it once. attach accepts
 * a call only while the owner's e().c state is INITIALIZED and no earlier attach has completed. It
 * then calls the registry, registers an observer and marks itself attached.
 */
package app.savedstate;

import V2.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.V_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;

import e2.c_2;

import java.util.LinkedHashMap;

import o2.d_2;

import w2.e_2;

public final class SavedStateController {
    public final e_2 owner;
    public final V_2 registry;

    public boolean restoreConsumed;
    public final c_2 providers;
    public boolean attached;
    public Bundle restoredState;
    public final LinkedHashMap savedValues;
    public boolean allowRestore;

    public SavedStateController(e_2 owner, V_2 registry) {
        Intrinsics.e(owner, "owner");
        this.owner = owner;
        this.registry = registry;
        this.providers = new c_2(28);
        this.savedValues = new LinkedHashMap();
        // allowRestore starts true. By Java defaults, the other flags start false and
        // restoredState starts null.
        this.allowRestore = true;
    }


    public final void attach() {
        final u_2 lifecycleOwner = this.owner;
        if (lifecycleOwner.e().c != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // Both checks run before any side effect, and attached is set last. A rejected call, or a
        // throw from the registry or observer step, therefore leaves attached false.
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.a();
        // Register the observer on the owner's lifecycle
        lifecycleOwner.e().a(new d_2(1, this));
        this.attached = true;
    }
}
