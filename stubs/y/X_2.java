// CameraX stand-in (camera device): Preview use case; p = its surface executor (w = the main-thread one), C = setSurfaceProvider.
package y;

public final class X_2 {
    public static final Object w = new Object();
    public Object p;
    public Object surfaceProvider;

    /**
     * Ignores config, unlike CameraX's Preview.
     */
    public X_2(A.r0_2 config) {
    }

    public void C(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
