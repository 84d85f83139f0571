// Compose runtime: Composer.Companion (its Empty marker).
package app.runtime;

public final class ComposerCompanion {
    public static final Object Empty = t0.k_2.a;
}
