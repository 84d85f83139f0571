// Compose foundation: RowScope.weight under a descriptive name.
package layout;

public final class RowWeight {
    private RowWeight() {
    }

    public static modifiers.UiModifier of(float weight) {
        // No check that weight is positive, which the real weight requires.
        return new androidx.compose.foundation.layout.LayoutWeightElement(true, weight);
    }
}
