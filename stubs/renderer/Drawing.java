// UI stand-in (renderer): the DrawScope a Canvas' onDraw runs on; it records the names of the draw calls.
package renderer;

import java.util.ArrayList;
import java.util.List;

public final class Drawing implements O0.d_2 {
    public final List<String> ops = new ArrayList<>();
    /** The pixel size ("WxH") of the image drawn, the canvas's size; null when none is drawn. */
    public String size;

    public void record(String op) {
        ops.add(op);
    }

    @Override
    public float J(float dp) {
        // Uses the system display density, while Compose's DrawScope uses the density of the
        // layout it draws.
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
