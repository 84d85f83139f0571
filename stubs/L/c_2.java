// CameraX stand-in (camera device): ResolutionStrategy with a bound size.
package L;

import android.util.Size;

public final class c_2 {
    public final Size boundSize;

    public c_2(Size boundSize) {
        this.boundSize = boundSize;
    }
}
