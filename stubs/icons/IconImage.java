// Compose UI graphics stand-in (renderer): ImageVector under the name of CameraUiUtils.
package icons;

public interface IconImage {
}
