// AndroidX activity: ActivityResultLauncher under its minified name (Z = launch). A permission request is answered with the
// host's current grant (checkSelfPermission) on the next main-looper turn; a picker request starts ACTION_OPEN_DOCUMENT for a
// result on the activity (androidx.activity.ComponentActivity), whose answer comes back as the list of picked URIs (empty when cancelled).
package c;

import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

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
        if (((contracts.ResultContract) contract).kind == 2) {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            ((androidx.activity.ComponentActivity) context).startForResult(pick, this::answer);
            return;
        }
        boolean granted = context.checkSelfPermission((String) input) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> renderer.Fn.call(onResult, granted));
    }

    private void answer(int resultCode, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            // When ClipData is present, getData() is skipped and null or repeated item URIs are
            // kept; AndroidX's OpenMultipleDocuments merges both into a set of non-null URIs.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        renderer.Fn.call(onResult, uris);
    }
}
