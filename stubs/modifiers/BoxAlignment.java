// Compose UI: Alignment under a descriptive name.
package modifiers;

public final class BoxAlignment extends F0.f_2 {
    BoxAlignment(String name) {
        super(name);
    }
}
