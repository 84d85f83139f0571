// Compose runtime: outlined composer helpers (end a group and start the next, then read its slot; set the compound key hash on a node).
package app.compose;

public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    public static Object restartGroup(runtime.Composer composer, boolean node, int key) {
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static void setCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        renderer.Compose.apply(composer, value, setter);
    }
}
