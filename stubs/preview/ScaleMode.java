// CameraX stand-in (camera device): PreviewView.ScaleType.
package preview;

public enum ScaleMode {
    /**
     * Only FIT_CENTER, while CameraX's ScaleType also has the FILL and other FIT values.
     */
    FIT_CENTER
}
