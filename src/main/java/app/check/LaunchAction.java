package app.check;

import app.editor.EditorScreenKt;

public final class LaunchAction implements U2.e_2 {
    public final long documentId;
    public final Integer page;
    public final U2.a_2 onPaywall;
    public final U2.a_2 onBack;
    public final U2.a_2 onCamera;
    public final U2.a_2 onImport;

    public LaunchAction(long documentId, Integer page, U2.a_2 onBack, U2.a_2 onPaywall, U2.a_2 onCamera, U2.a_2 onImport, int changed) {
        this.documentId = documentId;
        this.page = page;
        this.onBack = onBack;
        this.onPaywall = onPaywall;
        this.onCamera = onCamera;
        this.onImport = onImport;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t0.n_2 composer = (t0.n_2) obj;
        ((Integer) obj2).intValue();
        // The constructor takes the callbacks in the order onBack, onPaywall, onCamera, onImport, and
        // EditorScreen gets them in the same order. All four share one type, so a swap would still
        // compile.
        EditorScreenKt.EditorScreen(this.documentId, this.page, this.onBack, this.onPaywall, this.onCamera, this.onImport, composer, t0.b_2.w(1));
        return G2.o_2.a;
    }
}
