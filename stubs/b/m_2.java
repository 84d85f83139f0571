// AndroidX activity: ComponentActivity under its minified name, over the framework Activity; back presses go to the registered handlers first,
// activity results to the launcher that started the request.
package b;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends android.app.Activity {
    /** Back handlers, newest last; each answers whether it took the press (the navigation host registers one). */
    public final List<kotlin.jvm.functions.Function0<Boolean>> backHandlers = new ArrayList<>();

    private final java.util.Map<Integer, ResultAnswer> results = new java.util.HashMap<>();
    private int requests;

    /** Starts intent for a result; answer gets the result code and data. */
    public void startForResult(android.content.Intent intent, ResultAnswer answer) {
        int requestCode = ++requests;
        results.put(requestCode, answer);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        ResultAnswer answer = results.remove(requestCode);
        if (answer != null) answer.answer(resultCode, data);
    }

    public interface ResultAnswer {
        void answer(int resultCode, android.content.Intent data);
    }

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) return;
        }
        super.onBackPressed();
    }
}
