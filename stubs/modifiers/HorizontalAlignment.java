// Compose UI: Alignment.Horizontal under a descriptive name.
package modifiers;

public final class HorizontalAlignment extends F0.f_2 {
    HorizontalAlignment(String name) {
        super(name);
    }
}
