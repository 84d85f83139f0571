// UI stand-in (renderer): a composition on the main looper: real Recomposer, frame clock and snapshot notifications posted to a Handler.
package renderer;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class Host {
    /** The first failure of a composition or an effect; the start run reports it. */
    public static volatile Throwable failure;
    private static boolean observing;
    private static boolean applyPosted;

    public final UiNode root = new UiNode();
    private final Composition composition;
    private final Recomposer recomposer;

    public Host() {
        root.kind = "Screen";
        Handler main = new Handler(Looper.getMainLooper());
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        // Each awaited frame is posted to the main handler at once and stamped with
        // System.nanoTime, whereas Android's own Compose frame clock waits for the next
        // Choreographer vsync.
        clock[0] = new BroadcastFrameClock(() -> {
            main.post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext context = new MainDispatcher(main).plus(clock[0])
                .plus(kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, t) -> {
                    if (failure == null) failure = t;
                    return Unit.INSTANCE;
                }));
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, cont) -> recomposer.runRecomposeAndApplyChanges((kotlin.coroutines.Continuation<? super Unit>) cont));
        observe(main);
        composition = CompositionKt.Composition(new UiApplier(root), recomposer);
    }

    private static synchronized void observe(Handler main) {
        if (observing) return;
        observing = true;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            synchronized (Host.class) {
                if (applyPosted) return Unit.INSTANCE;
                applyPosted = true;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (Host.class) {
                    applyPosted = false;
                }
                Snapshot.Companion.sendApplyNotifications();
            });
            return Unit.INSTANCE;
        });
    }

    /** Sets the content, with the host's composition locals (context, configuration) provided around it. */
    public void setContent(Object content, androidx.compose.runtime.ProvidedValue<?>... locals) {
        kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> inner = Compose.content(content);
        composition.setContent((c, changed) -> {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(locals, inner, c, 0);
            return Unit.INSTANCE;
        });
    }

    public void dispose() {
        composition.dispose();
        recomposer.cancel();
    }

    private static final class MainDispatcher extends CoroutineDispatcher {
        private final Handler handler;

        MainDispatcher(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != handler.getLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }
    }
}
