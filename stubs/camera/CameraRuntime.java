// CameraX stand-in (camera device): CameraX, the runtime a camera provider initializes; the device needs nothing from the context.
package camera;

import android.content.Context;

public final class CameraRuntime {
    public final Context context;

    public CameraRuntime(Context context) {
        this.context = context;
    }
}
