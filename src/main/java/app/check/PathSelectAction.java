/*
 * Turns a picked path into an update of one page's processed path. It holds the scope, the
 * document and index states, the pending-path state, the container and the snackbar that the
 * update needs.
 */
package app.check;

import app.container.AppContainer;
import app.model.DocumentDetail;
import app.model.PageSummary;
import java.util.ArrayList;
import q0.F1_2;

public final class PathSelectAction implements U2.c_2 {
    public final f3.v_2 scope;
    public final t0.V_2 document;
    public final t0.a0_2 pageIndex;
    public final t0.V_2 pendingPath;
    public final AppContainer container;
    public final F1_2 snackbar;

    public PathSelectAction(f3.v_2 scope, t0.V_2 document, t0.a0_2 pageIndex, t0.V_2 pendingPath, AppContainer container, F1_2 snackbar) {
        this.scope = scope;
        this.document = document;
        this.pageIndex = pageIndex;
        this.pendingPath = pendingPath;
        this.container = container;
        this.snackbar = snackbar;
    }

    /**
     * Starts UpdateProcessedPathJob with the new path for the page of the document that matches the
     * current index.
     */
    @Override
    public final Object k(Object obj) {
        String str = (String) obj;
        V2.k_2.e(str, "newPath");
        DocumentDetail documentDetail = (DocumentDetail) this.document.getValue();
        PageSummary pageSummary = null;
        if (documentDetail != null) {
            ArrayList arrayList = documentDetail.pages;
            t0.a0_2 pageIndex = this.pageIndex;
            // pageSummary remains null when there is no document or when H2.o_2.t0 yields null for
            // the current index, and in that case no job is launched.
            pageSummary = (PageSummary) H2.o_2.t0(pageIndex.g(), arrayList);
        }
        // The pending path is cleared before the launch and whether or not a page was found, so a
        // path that matches no page is still dropped.
        this.pendingPath.setValue(null);
        if (pageSummary != null) {
            f3.x_2.r(this.scope, null, new UpdateProcessedPathJob(this.container, pageSummary, str, this.snackbar, null), 3);
        }
        return G2.o_2.a;
    }
}
