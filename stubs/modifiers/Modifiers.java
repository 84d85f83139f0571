// Compose UI: materializeModifier and graphicsLayer under descriptive names; the stand-in keeps the modifier as it is (layers are not drawn).
package modifiers;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(UiModifier modifier, Object composer) {
        return modifier;
    }

    public static UiModifier withLayer(UiModifier modifier, Object block) {
        return modifier;
    }
}
