// Compose UI: Modifier under a descriptive name (then).
package modifiers;

public interface UiModifier {
    UiModifier then(UiModifier other);
}
