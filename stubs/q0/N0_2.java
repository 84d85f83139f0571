// Material3 stand-in (renderer): ProgressIndicatorKt under its minified name; a = CircularProgressIndicator, b = LinearProgressIndicator.
package q0;

import renderer.Ui;

/**
 * Unlike Material3, both ignore the colour, width, track and cap arguments.
 */
public final class N0_2 {
    private N0_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, runtime.Composer composer, int changed, int defaults) {
        Ui.node(composer, "Progress", modifier, null, null, null, null, null, null, null);
    }

    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, runtime.Composer composer, int changed) {
        Ui.node(composer, "Progress", modifier, null, null, null, null, null, null, null);
    }
}
