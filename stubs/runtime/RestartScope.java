// Compose runtime: ScopeUpdateScope; the tree assigns block after endRestartGroup(), so the real scope reads it when it recomposes.
package runtime;

import renderer.Compose;
import renderer.Fn;

public final class RestartScope {
    public Object block;

    RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((c, changed) -> {
            Fn.call(block, Compose.wrap(c), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
