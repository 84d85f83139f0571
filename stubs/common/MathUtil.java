// Compose runtime / Kotlin: outlined helpers under a descriptive name (end group then start group and read its slot; set the compound key hash; string concat).
package common;

public final class MathUtil {
    private MathUtil() {
    }

    public static Object endThenStartGroup(runtime.Composer composer, boolean node, int key) {
        return app.compose.ComposerUtilsKt.restartGroup(composer, node, key);
    }

    public static void updateCompositeKey(int hash, runtime.Composer composer, int value, Object setter) {
        renderer.Compose.apply(composer, value, setter);
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
