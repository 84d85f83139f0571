/*
 * Hosts the app's single screen: it keeps the window out of screenshots and screen recordings,
 * lays content edge to edge, and installs a Compose root built from ScanScreenLambda. It also asks
 * for a lock after a long absence. onPause stamps the time on the container's shared SessionTimer,
 * and onResume compares against that stamp and then clears it, so the two callbacks must alternate
 * for the check to mean anything.
 */
package ru.qualador.app;

import B0.f_2;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.SystemBarStyle;

import androidx.activity.compose.ComponentActivityKt;

import app.container.AppContainer;

import androidx.compose.ui.platform.ComposeView;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import security.SessionTimer;

import app.capture.ScanScreenLambda;

public final class MainActivity extends ComponentActivity {
    /**
     * Built only on first getValue, from onPause or onResume, and reused afterwards; both
     * callbacks cast it to AppContainer.
     */
    public final Lazy container = LazyKt.lazy(new V_2(5, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before any content exists, so no frame is ever captured without it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Edge-to-edge system bars, with the controller picked by API level.
        SystemBarStyle statusBarStyle = new SystemBarStyle();
        SystemBarStyle navigationBarStyle = new SystemBarStyle();
        View edgeDecorView = getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeApi26 systemBars;
        // Checked from the newest API down, so each device gets the most specific EdgeToEdgeApi26
        // subclass its level allows.
        if (sdk >= 30) {
            systemBars = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            systemBars = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            systemBars = new EdgeToEdgeApi28();
        } else {
            systemBars = new EdgeToEdgeApi26();
        }
        systemBars.setUp(statusBarStyle, navigationBarStyle, getWindow(), edgeDecorView, true, true);
        systemBars.adjustLayoutInDisplayCutoutMode(getWindow());

        ScanScreenLambda rootContent = new ScanScreenLambda(5, this);
        f_2 content = new f_2(640522538, rootContent, true);
        // If the content view's first child is already a ComposeView, its content is replaced rather
        // than stacking a second view.
        ViewGroup contentParent = getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeView composeView = null;
        View firstChild = contentParent.getChildAt(0);
        if (firstChild instanceof ComposeView) {
            composeView = (ComposeView) firstChild;
        }
        if (composeView != null) {
            // A null parent lets the composition find its recomposer from the window rather than
            // from an enclosing composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Register this activity as the owners the composition looks up on the view tree.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The owners must already be tagged on the decor view when the ComposeView attaches,
            // or the composition cannot find a lifecycle there.
            setContentView(newComposeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SessionTimer cache = ((AppContainer) this.container.getValue()).cache;
        // The stamp is in the clock's own units, and onResume measures the absence against it.
        cache.lastPausedAt = ((Number) cache.clock.a()).longValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionTimer cache = ((AppContainer) this.container.getValue()).cache;
        long now = ((Number) cache.clock.a()).longValue();
        // A zero stamp means no pause was recorded, so a first resume never prompts; for example,
        // paused at 1000000 and resumed at 1070000 gives 70000 > 60000 and raises the prompt,
        // while resuming at 1050000 does not.
        if (cache.lastPausedAt > 0 && now - cache.lastPausedAt > 60000L) {
            cache.lockPrompt.setValue(Boolean.TRUE);
        }
        // Clearing the stamp stops a later resume from reusing an old pause time.
        cache.lastPausedAt = 0L;
    }
}
