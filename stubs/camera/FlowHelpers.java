// Compose stand-in: an R8-merged facade, rememberSaveable (runtime-saveable) and Canvas (foundation, the renderer's).
package camera;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaved(Object[] inputs, Object saver, Object init, runtime.Composer composer, int changed, int defaults) {
        // The key is fixed to null, so Compose derives the save key from the composite key hash.
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ?>) saver, null, renderer.Compose.factory(init), composer.real, changed, defaults);
        composer.sync();
        return value;
    }

    public static void canvas(int changed, Object modifier, Object onDraw, runtime.Composer composer) {
        y.c_2.a(changed, modifier, onDraw, composer);
    }
}
