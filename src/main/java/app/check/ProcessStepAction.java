/*
 * Calls EditorScreenKt.EditorContent again on every g call, using the stored values, then the
 * composer and t0.b_2.w(14155777) as the last two arguments. The Integer given as the second
 * argument of g is unboxed but otherwise unused. All fields are final, so new editor values need a
 * new instance; g never changes them.
 */
package app.check;

import app.model.DocumentDetail;
import app.editor.EditorScreenKt;

/**
 * Composable wrapper that keeps every argument of EditorScreenKt.EditorContent and passes them again on
 * each call. The constructor's trailing int is not stored.
 */
public final class ProcessStepAction implements U2.e_2 {
    public final F0.p_2 modifier;
    public final DocumentDetail document;
    public final int page;
    public final U2.c_2 onPageChange;
    public final U2.e_2 onMove;
    public final boolean before;
    public final U2.c_2 onBeforeChange;
    public final U2.c_2 onBrush;
    public final String title;
    public final boolean exporting;
    public final String message;
    public final String exportedPath;
    public final boolean free;
    public final U2.a_2 onExport;
    public final U2.a_2 onShare;
    public final U2.a_2 onAddPage;
    public final U2.a_2 onRotate90;
    public final U2.a_2 onRotate180;
    public final U2.a_2 onDeletePage;

    /**
     * The nineteen values are stored without any check, so a null document, title, message or
     * callback reaches EditorContent unchanged.
     */
    public ProcessStepAction(F0.p_2 modifier, DocumentDetail document, int page, U2.c_2 onPageChange, U2.e_2 onMove, boolean before, U2.c_2 onBeforeChange, U2.c_2 onBrush, String title, boolean exporting, String message, String exportedPath, boolean free, U2.a_2 onExport, U2.a_2 onShare, U2.a_2 onAddPage, U2.a_2 onRotate90, U2.a_2 onRotate180, U2.a_2 onDeletePage, int changed) {
        this.modifier = modifier;
        this.document = document;
        this.page = page;
        this.onPageChange = onPageChange;
        this.onMove = onMove;
        this.before = before;
        this.onBeforeChange = onBeforeChange;
        this.onBrush = onBrush;
        this.title = title;
        this.exporting = exporting;
        this.message = message;
        this.exportedPath = exportedPath;
        this.free = free;
        this.onExport = onExport;
        this.onShare = onShare;
        this.onAddPage = onAddPage;
        this.onRotate90 = onRotate90;
        this.onRotate180 = onRotate180;
        this.onDeletePage = onDeletePage;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument must be the composer; any other type fails the cast before
        // EditorContent is called.
        t0.n_2 composer = (t0.n_2) obj;
        ((Integer) obj2).intValue();
        // Arguments go to EditorContent in the same order as the constructor parameters, so the two
        // lists must be changed together.
        EditorScreenKt.EditorContent(this.modifier, this.document, this.page, this.onPageChange, this.onMove, this.before, this.onBeforeChange, this.onBrush, this.title, this.exporting, this.message, this.exportedPath, this.free, this.onExport, this.onShare, this.onAddPage, this.onRotate90, this.onRotate180, this.onDeletePage, composer, t0.b_2.w(14155777));
        return G2.o_2.a;
    }
}
