/*
 * Calls settingsToggle again with the captured title, subtitle, checked flag and handler, so a
 * recomposition repeats the exact earlier call.
 */
package app.mode;

import app.editor.EditorScreenKt;

/**
 * Restart lambda that recomposes a settings toggle with its captured arguments.
 */
public final class SettingsToggleContent implements U2.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final U2.c_2 onCheckedChange;

    public SettingsToggleContent(String title, String subtitle, boolean checked, U2.c_2 onCheckedChange, int nothingChanges) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        t0.n_2 composer = (t0.n_2) composerArg;
        // The incoming changedArg is not consulted. The bits passed on always come from
        // t0.b_2.w(1).
        int changedBits = t0.b_2.w(1);
        EditorScreenKt.settingsToggle(title, subtitle, checked, onCheckedChange, composer, changedBits);
        return G2.o_2.a;
    }
}
