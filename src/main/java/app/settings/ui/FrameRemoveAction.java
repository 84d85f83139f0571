/*
 * Fills the gallery's lazy list and handles a card tap. k adds one item per document, and each
 * item is drawn by DocumentItem. DocumentItem gives its card a new kind-1 instance whose invoke
 * passes that document's id to open.
 */
package app.settings.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import app.model.DocumentSummary;

import java.util.List;

/**
 * The gallery's document list (kind 0): one card per document, keyed by the document id; a tap on
 * a card hands its id to the open callback (kind 1, the card's action for one document).
 */
public final class FrameRemoveAction implements U2.c_2, functions.ActionBlock {
    public final int kind;
    /**
     * k needs documents to be a t0.V_2 holding a List, while invoke needs a DocumentSummary. kind
     * is not checked, so each instance serves only its own call.
     */
    public final Object documents;
    public final U2.c_2 open;

    public FrameRemoveAction(int kind, Object documents, U2.c_2 open) {
        this.kind = kind;
        this.documents = documents;
        this.open = open;
    }

    @Override
    public Object k(Object scope) {
        // The key lambda maps each index to that document's id, reading the same list snapshot
        // that supplied the item count.
        List list = (List) ((t0.V_2) documents).getValue();
        ((LazyListScope) scope).items(list.size(), (U2.c_2) index -> ((DocumentSummary) list.get((Integer) index)).id, null,
                new B0.f_2(-1806612853, new DocumentItem(list, open), true));
        return G2.o_2.a;
    }

    @Override
    public Object invoke() {
        return open.k(((DocumentSummary) documents).id);
    }

    static final class DocumentItem implements kotlin.jvm.functions.Function4 {
        final List list;
        final U2.c_2 open;

        DocumentItem(List list, U2.c_2 open) {
            this.list = list;
            this.open = open;
        }

        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            // list is the snapshot that k read, so every index the item receives lies within it.
            DocumentSummary document = (DocumentSummary) list.get((Integer) index);
            app.screens.Closeables.DocumentScreen(document, new FrameRemoveAction(1, document, open), (app.runtime.Composer) composer, 1);
            return G2.o_2.a;
        }
    }
}
