/*
 * Hands MainActivity the process-wide container through U2.a_2: a() reads the activity's
 * Application and returns its container field.
 */
package androidx.lifecycle;

import ru.qualador.app.MainActivity;
import ru.qualador.app.QualaDorApp;

/**
 * The app's lambdas that R8 merged under this name; kind 5 gives MainActivity the process's
 * container, which QualaDorApp builds.
 */
public final class V_2 implements U2.a_2 {
    public final int kind;
    public final Object owner;

    public V_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a() {
        // owner must be a MainActivity whose Application is a QualaDorApp, or a cast throws.
        return ((QualaDorApp) ((MainActivity) owner).getApplication()).container;
    }
}
