// Compose runtime: the composer under the names of app/settings/ui (startReplaceableGroup, endGroup).
package app.runtime;

public class Composer extends runtime.Composer {
    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endGroup(boolean node) {
        end(node);
    }
}
