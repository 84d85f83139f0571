// CameraX stand-in (camera device): the cause of a camera failure under a descriptive name.
package y;

public final class CameraErrorInfo {
    final Throwable cause;

    public CameraErrorInfo(s.CameraAccessException cause) {
        this.cause = cause;
    }
}
