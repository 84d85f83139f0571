// Compose UI: Modifier.Companion under a descriptive name (INSTANCE, an element that does nothing).
package modifiers;

public final class ModifierRoot extends F0.m_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
