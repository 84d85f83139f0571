package app.check;

import app.model.DocumentDetail;
import app.editor.EditorScreenKt;

/**
 * Composable wrapper that keeps every argument of EditorScreenKt.EditorContent and passes them again on
 * each call. The constructor's trailing int is not stored.
 */
public final class ProcessStepAction implements U2.e_2 {
    public final F0.p_2 context;
    public final DocumentDetail model;
    public final int index;
    public final U2.c_2 onSelect;
    public final U2.e_2 renderer;
    public final boolean processed;
    public final U2.c_2 onLongPress;
    public final U2.c_2 onDelete;
    public final String title;
    public final boolean selected;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final U2.a_2 onClick;
    public final U2.a_2 onDoubleClick;
    public final U2.a_2 onMore;
    public final U2.a_2 onAlt;
    public final U2.a_2 onPrimaryAction;
    public final U2.a_2 onSecondaryAction;

    /**
     * Parameters map to fields by position. Six U2.a_2 callbacks sit next to each other here, and
     * three U2.c_2 callbacks appear as well. Swapping two of the same type still compiles but
     * sends an action to the wrong handler.
     */
    public ProcessStepAction(F0.p_2 modifier, DocumentDetail documentDetail, int i, U2.c_2 function1, U2.e_2 function2, boolean z, U2.c_2 function12, U2.c_2 function13, String str, boolean z2, String str2, String str3, boolean z3, U2.a_2 actionBlock, U2.a_2 actionBlock2, U2.a_2 actionBlock3, U2.a_2 actionBlock4, U2.a_2 actionBlock5, U2.a_2 actionBlock6, int i2) {
        this.context = modifier;
        this.model = documentDetail;
        this.index = i;
        this.onSelect = function1;
        this.renderer = function2;
        this.processed = z;
        this.onLongPress = function12;
        this.onDelete = function13;
        this.title = str;
        this.selected = z2;
        this.subtitle = str2;
        this.label = str3;
        this.enabled = z3;
        this.onClick = actionBlock;
        this.onDoubleClick = actionBlock2;
        this.onMore = actionBlock3;
        this.onAlt = actionBlock4;
        this.onPrimaryAction = actionBlock5;
        this.onSecondaryAction = actionBlock6;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t0.n_2 composer = (t0.n_2) obj;
        ((Integer) obj2).intValue();
        F0.p_2 context = this.context;
        DocumentDetail documentDetail = this.model;
        int i = this.index;
        U2.c_2 function1 = this.onSelect;
        U2.e_2 function2 = this.renderer;
        boolean z = this.processed;
        U2.c_2 function12 = this.onLongPress;
        U2.c_2 function13 = this.onDelete;
        String str = this.title;
        boolean z2 = this.selected;
        String str2 = this.subtitle;
        String str3 = this.label;
        boolean z3 = this.enabled;
        U2.a_2 actionBlock = this.onClick;
        U2.a_2 actionBlock2 = this.onDoubleClick;
        U2.a_2 actionBlock3 = this.onMore;
        U2.a_2 actionBlock4 = this.onAlt;
        U2.a_2 actionBlock5 = this.onPrimaryAction;
        U2.a_2 actionBlock6 = this.onSecondaryAction;
        // Arguments go to process in the same order as the constructor parameters, so the two
        // lists must be changed together.
        EditorScreenKt.EditorContent(context, documentDetail, i, function1, function2, z, function12, function13, str, z2, str2, str3, z3, actionBlock, actionBlock2, actionBlock3, actionBlock4, actionBlock5, actionBlock6, composer, t0.b_2.w(14155777));
        return G2.o_2.a;
    }
}
