package app.init;

import A.u0_2;
import A.v0_2;
import A.x0_2;
import app.editor.EditorScreenKt;
import app.key.EditorKey;
import app.startup.StartupTask;

/**
 * Registers the startup task under the editor key when the class is loaded.
 */
public abstract class AppInitializer {

    public static volatile x0_2 registry;

    static {
        // Runs once per class load, so the task is registered under a newly created editor key
        // only once.
        v0_2 host = v0_2.c;
        EditorKey key = EditorScreenKt.createEditorKey();
        StartupTask task = new StartupTask(1);
        u0_2 entry = new u0_2(0, task);
        host.a.k(key, entry);
    }
}
