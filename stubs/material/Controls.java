// Material3 stand-in (renderer): Switch, Slider and OutlinedTextField under descriptive names, for the app's settings rows and PIN fields.
package material;

import renderer.Ui;

public final class Controls {
    private Controls() {
    }

    /** Switch: value = checked; a tap calls onCheckedChange with the other value. */
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, runtime.Composer composer) {
        Ui.node(composer, "Switch", modifier, null, null, checked, onCheckedChange, enabled, null, null);
    }

    /** Slider: value = position; typing a number calls onValueChange with it. */
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, runtime.Composer composer) {
        // No value range or steps are taken, unlike the real Slider, which coerces its value into
        // valueRange.
        Ui.node(composer, "Slider", modifier, null, null, value, onValueChange, enabled, null, null);
    }

    /** OutlinedTextField: the text is the field's value, the label (a composable, may be null) its child. */
    public static void textField(String value, Object onValueChange, Object label, Object modifier, boolean enabled, runtime.Composer composer) {
        Ui.node(composer, "TextField", modifier, value, null, null, onValueChange, enabled, null, label);
    }
}
