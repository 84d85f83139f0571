// Compose runtime: Composer.Companion (its Empty marker).
package runtime;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = t0.k_2.a;
}
