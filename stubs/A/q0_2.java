// CameraX stand-in (camera device): OptionsBundle / MutableOptionsBundle (r = insertOption, a = from).
package A;

import java.util.HashMap;
import java.util.Map;

public class q0_2 {
    public final Map<Object, Object> options = new HashMap<>();

    public void r(Object option, Object value) {
        options.put(option, value);
    }

    public static q0_2 a(q0_2 source) {
        q0_2 copy = new q0_2();
        copy.options.putAll(source.options);
        return copy;
    }
}
