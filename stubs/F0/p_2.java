// Compose UI: Modifier under its minified name (c = then).
package F0;

public interface p_2 extends modifiers.UiModifier {
    p_2 c(modifiers.UiModifier other);
}
