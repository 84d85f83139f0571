// CameraX stand-in (camera device): PreviewView under a descriptive name, with its scale type.
package preview;

import android.content.Context;

public final class PreviewSurface extends O.k_2 {
    /**
     * Null until set, while CameraX's PreviewView starts at FILL_CENTER.
     */
    public ScaleMode scaleType;

    public PreviewSurface(Context context) {
        super(context);
    }

    public void setScaleType(ScaleMode scaleType) {
        this.scaleType = scaleType;
    }
}
