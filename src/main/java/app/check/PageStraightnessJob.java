/*
 * Coroutine body that loads the grayscale frame stored for pageId and passes it to
 * PageStraightness.measure. g() gets a fresh copy through l(), which carries over the repository
 * and page id, and runs its o() with G2.o_2.a.
 */
package app.check;

import app.container.AppContainer;
import app.image.PageFileStore;
import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.PageStraightness;

public final class PageStraightnessJob extends M2.j_2 implements U2.e_2 {
    public final AppContainer scanRepository;
    public final String pageId;

    public PageStraightnessJob(AppContainer appContainer, String pageId, K2.d_2 continuation) {
        super(2, continuation);
        this.scanRepository = appContainer;
        this.pageId = pageId;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2) scope;
        return ((PageStraightnessJob) l((K2.d_2) continuation, coroutineScope)).o(G2.o_2.a);
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object value) {
        return new PageStraightnessJob(this.scanRepository, this.pageId, continuation);
    }

    @Override
    public final Object o(Object result) {
        L2.a_2 suspended = L2.a_2.COROUTINE_SUSPENDED;
        V0.c_2.b0(result);
        // Throws NullPointerException if getPageFileStore() returns null, before any file is read.
        this.scanRepository.getPageFileStore().getClass();
        GrayFrame grayFrame = PageFileStore.readGrayFrame(this.pageId);
        // A missing frame yields null instead of a measurement, so callers must handle a null
        // result.
        if (grayFrame != null) {
            return PageStraightness.INSTANCE.measure(grayFrame);
        }
        return null;
    }
}
