// AndroidX lifecycle-viewmodel: ViewModelStore under its minified name (the view models of an owner by key).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * A bare public map; the real store keeps it private behind put, get and a clear that clears each
 * model.
 */
public class f0_2 {
    public final Map<String, Object> models = new HashMap<>();
}
