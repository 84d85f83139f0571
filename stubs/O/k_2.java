// CameraX stand-in (camera device): PreviewView, a plain view; its surface provider takes no surface.
package O;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    /**
     * A plain Object, not a Preview.SurfaceProvider.
     */
    private final Object surfaceProvider = new Object();

    public k_2(Context context) {
        super(context);
    }

    public Object getSurfaceProvider() {
        return surfaceProvider;
    }
}
