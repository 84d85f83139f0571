// UI stand-in (renderer): a node's pointer input: the scope the tree's handler runs on; detectors register callbacks, UiNode.drag/tap inject events.
package renderer;

import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Pointer implements X0.x_2 {
    private Object onDragStart;
    private Object onDragEnd;
    private Object onDrag;
    private Object onTap;

    /** Runs the handler (the invoke form its class overrides) on a new pointer; detectors return at once. */
    public static Pointer run(Object handler) {
        Pointer p = new Pointer();
        for (Method m : handler.getClass().getDeclaredMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == 2 && !m.isBridge()) {
                try {
                    m.setAccessible(true);
                    m.invoke(handler, p, new Done());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return p;
    }

    public void onDrag(Object onDragStart, Object onDragEnd, Object onDrag) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
    }

    public void onTap(Object onTap) {
        this.onTap = onTap;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A drag from (x, y) by (dx, dy) in one move. */
    public void drag(float x, float y, float dx, float dy) {
        if (onDrag == null) throw new IllegalStateException("no drag gesture here");
        Fn.call(onDragStart, new L0.b_2(pack(x, y)));
        Fn.call(onDrag, new X0.u_2(pack(x + dx, y + dy)), new L0.b_2(pack(dx, dy)));
        Fn.call(onDragEnd);
    }

    public void tap(float x, float y) {
        if (onTap == null) throw new IllegalStateException("no tap gesture here");
        Fn.call(onTap, new L0.b_2(pack(x, y)));
    }

    /** The continuation handed to the handler: nothing here suspends. */
    private static final class Done implements K2.Continuation<Object>, K2.d_2<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
        }
    }
}
