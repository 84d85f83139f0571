// Compose UI: ComposeView, a stand-in: a FrameLayout that holds the composition (stand-in renderer, no drawing), with the
// context, configuration and the activity as lifecycle owner provided.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;
import renderer.Host;

public final class ComposeView extends FrameLayout {
    public final Host host = new Host();

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Ignores the parent; the real ComposeView composes under the given CompositionContext.
     */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object content) {
        host.setContent(content, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.value(getContext()),
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a.value(getResources().getConfiguration()),
                lifecycle.LifecycleLocals.owner.value(getContext()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        host.dispose();
    }
}
