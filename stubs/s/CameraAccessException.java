// Camera2 interop stand-in (camera device): CameraAccessExceptionCompat under a descriptive name.
package s;

/**
 * No reason code, unlike CameraAccessExceptionCompat.
 */
public class CameraAccessException extends Exception {
}
