// Camera2 interop stand-in (camera device): CameraManagerCompat under a descriptive name; characteristics = the camera's CameraCharacteristics.
package s;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraSource {
    /**
     * Gives platform CameraCharacteristics, not CameraManagerCompat's CameraCharacteristicsCompat
     * wrapper.
     */
    CameraCharacteristics characteristics(String cameraId) throws CameraAccessException;
}
