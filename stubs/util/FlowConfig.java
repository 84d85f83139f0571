// CameraX stand-in: the configuration handed to the merged-list resolver (type only).
package util;

public interface FlowConfig {
}
