package app.check;

import app.container.AppContainer;
import app.model.DocumentDetail;
import app.model.PageSummary;
import java.util.ArrayList;
import q0.F1_2;

public final class PathSelectAction implements U2.c_2 {
    public final f3.v_2 scope;
    public final t0.V_2 selectedItem;
    public final t0.a0_2 items;
    public final t0.V_2 pendingPath;
    public final AppContainer repository;
    public final F1_2 navigator;

    public PathSelectAction(f3.v_2 coroutineScope, t0.V_2 mutableState, t0.a0_2 pageIndex, t0.V_2 mutableState2, AppContainer appContainer, F1_2 hostState) {
        this.scope = coroutineScope;
        this.selectedItem = mutableState;
        this.items = pageIndex;
        this.pendingPath = mutableState2;
        this.repository = appContainer;
        this.navigator = hostState;
    }

    /**
     * Starts FrameCheck with the new path for the page of the selected document that matches the
     * current index.
     */
    @Override
    public final Object k(Object obj) {
        String str = (String) obj;
        V2.k_2.e(str, "newPath");
        DocumentDetail documentDetail = (DocumentDetail) this.selectedItem.getValue();
        PageSummary pageSummary = null;
        if (documentDetail != null) {
            ArrayList arrayList = documentDetail.pages;
            t0.a0_2 pageIndex = this.items;
            pageSummary = (PageSummary) H2.o_2.t0(pageIndex.g(), arrayList);
        }
        // pendingPath is cleared even when no document is selected or no page was found, so the
        // prompt closes in every case.
        this.pendingPath.setValue(null);
        // Work starts only when a page was found. Otherwise the new path is dropped.
        if (pageSummary != null) {
            f3.x_2.r(this.scope, null, new FrameCheck(this.repository, pageSummary, str, this.navigator, null), 3);
        }
        return G2.o_2.a;
    }
}
