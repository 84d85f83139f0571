// CameraX stand-in: a list item whose value is wrapped as an immediate future (value = its value).
package common;

public interface PageItem {
    Object value();
}
