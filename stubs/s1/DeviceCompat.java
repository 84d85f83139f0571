// Outside-library stand-in: the device value provider read on API 31+ under a descriptive name; resolve gives the SDK level.
package s1;

import android.content.Context;
import android.os.Build;

public final class DeviceCompat {
    public static final DeviceCompat instance = new DeviceCompat();

    public int resolve(Context context) {
        return Build.VERSION.SDK_INT;
    }
}
