// AndroidX stand-ins used by CameraUiUtils: concurrent-futures CallbackToFutureAdapter.getFuture.
package app.camera.helpers;

public final class SupportKit {
    private SupportKit() {
    }

    /** The camera provider's initialization future: the stand-in runtime needs no work, so it is complete at once. */
    public static listenable.PendingFuture futureOf(tasks.InitTask task) {
        listenable.PendingFuture future = new listenable.PendingFuture();
        future.complete(task.runtime, null);
        return future;
    }
}
