// CameraX stand-in (camera device): ProcessCameraProvider's companion, holding the one initialization future under its lock.
package cameraprovider;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final Object lock = new Object();
    public listenable.PendingFuture future;
}
