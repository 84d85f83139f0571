// CameraX stand-in (camera device): ProcessCameraProvider's initialization resolver (kind 3): the runtime is ready at once.
package tasks;

public final class InitTask {
    public final camera.CameraRuntime runtime;

    public InitTask(int kind, cameraprovider.ProviderHolder holder, camera.CameraRuntime runtime) {
        this.runtime = runtime;
    }
}
