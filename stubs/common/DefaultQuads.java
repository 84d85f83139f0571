// Compose UI graphics stand-in (renderer): Shape under the name CameraUiUtils gives RectangleShape's type (shapes are not drawn).
package common;

public interface DefaultQuads {
}
