// Compose UI stand-in (renderer): the R8-merged class CameraUiUtils names for RectangleShape's type and builds by kind (shapes are not drawn).
package common;

public final class DefaultQuads {
    public DefaultQuads(int kind) {
    }
}
