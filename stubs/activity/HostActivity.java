// AndroidX activity-compose: ManagedActivityResultLauncher under a descriptive name (the launcher rememberLauncherForActivityResult gives).
package activity;

public final class HostActivity extends c.f_2 {
    public HostActivity(android.content.Context context, Object contract) {
        super(context, contract);
    }
}
