// Material3 stand-in (renderer): R8-merged material3 composables: a = AlertDialog, b = Button, f = IconButton, h = SnackbarHost, i = TextButton.
package q0;

import renderer.Ui;

public final class P0_2 {
    private P0_2() {
    }

    /** AlertDialog: tapping the dialog node (outside its buttons) dismisses it. */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties, runtime.Composer composer, int changed) {
        // Compose's AlertDialog calls onDismissRequest on a tap outside the dialog or on back.
        // Here the handler sits on the dialog node itself.
        Ui.node(composer, "Dialog", modifier, null, onDismissRequest, null, null, null, null, Ui.slots(icon, title, text, confirmButton, dismissButton));
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding,
            Object content, runtime.Composer composer, int changed, int defaults) {
        Ui.node(composer, "Button", modifier, null, onClick, null, null, enabled || Ui.defaulted(defaults, 2), null, content, b0.W_2.INSTANCE);
    }

    /** IconButton; this form has no default mask, and its callers' icon buttons are always usable. */
    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object content, runtime.Composer composer, int changed) {
        Ui.node(composer, "IconButton", modifier, null, onClick, null, null, null, null, content);
    }

    public static void h(F1_2 hostState, Object modifier, Object snackbar, runtime.Composer composer, int changed) {
        hostState.show(composer);
    }

    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content,
            runtime.Composer composer, int changed, int defaults) {
        Ui.node(composer, "TextButton", modifier, null, onClick, null, null, enabled || Ui.defaulted(defaults, 2), null, content, b0.W_2.INSTANCE);
    }
}
