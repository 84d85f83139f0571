// AndroidX activity: ComponentActivity under its minified name, over the framework Activity; back presses go to the registered handlers first.
package b;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends android.app.Activity {
    /** Back handlers, newest last; each answers whether it took the press (the navigation host registers one). */
    public final List<kotlin.jvm.functions.Function0<Boolean>> backHandlers = new ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) return;
        }
        super.onBackPressed();
    }
}
