// CameraX stand-in (camera device): CameraUnavailableException under a descriptive name.
package y;

public class CameraFailure extends Exception {
    public CameraFailure(CameraErrorInfo info) {
        super(info.cause);
    }
}
