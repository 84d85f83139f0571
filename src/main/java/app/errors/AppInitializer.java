/*
 * Builds app components once each, in dependency order, from classes listed in an Android metadata
 * Bundle. A single process-wide instance, made lazily by getInstance, holds the application
 * context, the set of discovered component classes and a map from each class to the object its
 * create returned. discoverComponents registers classes from the Bundle and then calls
 * initializeComponent for each one. That method first initializes, depth first, every dependency
 * not yet in the map, then creates the component and caches the result, and any failure surfaces
 * as InitializationException.
 */
package app.errors;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import V0.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees its
     * fields fully set.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    /**
     * Grows across discoverComponents calls, so classes added earlier are walked again but come
     * back from the cache.
     */
    public final HashSet componentClasses;
    /**
     * Keyed by component class. containsKey, not a null result from get, decides whether a class
     * is done, so a create that returns null is still cached.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.componentClasses = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: only the first call builds the instance, so its context is the one
     * kept and later arguments are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final Object initializeComponent(Class componentClass, HashSet set) {
        boolean hasAtLeastOnTracer = c_2.J();
        try {
            if (hasAtLeastOnTracer) {
                Trace.beginSection(c_2.d0(componentClass.getSimpleName()));
            }
            // set holds the classes on the current chain of nested calls, so meeting one of them
            // again means a cycle such as A needs B needs A.
            if (set.contains(componentClass)) {
                StringBuilder sb = new StringBuilder("Cannot initialize ");
                sb.append(componentClass.getName());
                sb.append(". Cycle detected.");
                throw new IllegalStateException(sb.toString());
            }
            HashMap hashMap = this.initialized;
            Object obj = hashMap.get(componentClass);
            if (!hashMap.containsKey(componentClass)) {
                set.add(componentClass);
                try {
                    Component component = (Component) componentClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Class cls = (Class) it.next();
                            if (!hashMap.containsKey(cls)) {
                                initializeComponent(cls, set);
                            }
                        }
                    }
                    obj = component.create(this.context);
                    set.remove(componentClass);
                    hashMap.put(componentClass, obj);
                } catch (Throwable th) {
                    // Also catches the cycle error thrown by a nested call, so callers see only
                    // InitializationException.
                    throw new InitializationException(th);
                }
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle bundle) {
        // metadata entries whose value equals this string name component classes
        String string = this.context.getString(2131492891);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Component.class.isAssignableFrom(cls)) {
                            this.componentClasses.add(cls);
                        }
                    }
                }
                Iterator it2 = this.componentClasses.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }
}
