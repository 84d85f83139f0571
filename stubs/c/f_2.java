// AndroidX activity: ActivityResultLauncher under its minified name (Z = launch). A permission request is answered with the
// host's current grant (checkSelfPermission) on the next main-looper turn.
package c;

public class f_2 {
    private final android.content.Context context;
    private final Object contract;
    /** The result callback, updated on every composition. */
    public Object onResult;

    public f_2(android.content.Context context, Object contract) {
        this.context = context;
        this.contract = contract;
    }

    public void Z(Object input) {
        if (!(contract instanceof contracts.ResultContract)) {
            throw new UnsupportedOperationException("launcher for " + contract);
        }
        boolean granted = context.checkSelfPermission((String) input) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> renderer.Fn.call(onResult, granted));
    }
}
