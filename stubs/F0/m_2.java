// Compose UI: Modifier.Companion under its minified name (a = the empty modifier); here every modifier: a chain of elements kept as a record (an element is a subclass).
package F0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m_2 implements app.ui.Modifier {
    public static final m_2 a = new m_2(Collections.emptyList());
    private final List<m_2> chain;

    /** An element: a chain of itself. */
    protected m_2() {
        chain = null;
    }

    private m_2(List<m_2> chain) {
        this.chain = chain;
    }

    public final List<m_2> elements() {
        return chain != null ? chain : Collections.singletonList(this);
    }

    @Override
    public final p_2 c(modifiers.UiModifier other) {
        List<m_2> all = new ArrayList<>(elements());
        all.addAll(((m_2) other).elements());
        // Always builds a new chain, even when one side is empty, whereas Compose returns the
        // other side itself when either side is the empty Modifier.
        return new m_2(all);
    }

    @Override
    public final modifiers.UiModifier then(modifiers.UiModifier other) {
        return c(other);
    }
}
