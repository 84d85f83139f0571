// Room 2.7 multi-instance invalidation client, under the name the generated code uses; never set here (single instance).
package database;

import android.content.Intent;

public interface SyncObserver {
    void dispatch(Intent serviceIntent);
}
