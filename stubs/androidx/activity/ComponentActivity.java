// AndroidX activity: ComponentActivity, a stand-in over the framework Activity; back presses go to the registered handlers first,
// activity results to the launcher that started the request; its lifecycle is a real LifecycleRegistry moved by the activity's own callbacks.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends android.app.Activity implements androidx.lifecycle.u_2 {
    private final androidx.lifecycle.LifecycleRegistry lifecycle = androidx.lifecycle.LifecycleRegistry.Companion.createUnsafe(this);

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    /**
     * With no onStop override, a stopped activity's lifecycle stays STARTED until ON_DESTROY,
     * whereas the real ComponentActivity moves it to CREATED at ON_STOP.
     */
    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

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
