// kotlinx.coroutines stand-in: app.coroutines.CameraController, kotlinx.coroutines.CoroutineScope under a descriptive name.
package app.coroutines;

public interface CameraController extends kotlinx.coroutines.CoroutineScope {
}
