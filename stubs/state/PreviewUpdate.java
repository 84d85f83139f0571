// Compose runtime-saveable: SaveableStateHolderImpl under a descriptive name; render = SaveableStateProvider (the content in a group keyed by key).
package state;

public class PreviewUpdate {
    /** Its Saver keeps nothing: a restored holder starts empty. */
    public static final androidx.compose.runtime.saveable.Saver<PreviewUpdate, Object> SAVER =
            androidx.compose.runtime.saveable.SaverKt.Saver((scope, holder) -> null, saved -> new PreviewUpdate());
    public SaveableRegistry registry;

    public void render(Object key, Object content, runtime.Composer composer, int changed) {
        // Compose also gives each key its own saved-state registry; this only groups.
        composer.real.startMovableGroup(207, key);
        renderer.Compose.content(content).invoke(composer.real, changed >> 3 & 14);
        composer.real.endMovableGroup();
        composer.sync();
    }
}
