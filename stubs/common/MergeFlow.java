// CameraX stand-in: the resolver of a surface-list-with-timeout future (kind 0): the timed list's outcome.
package common;

public final class MergeFlow extends listenable.PendingFuture {
    public MergeFlow(listenable.PendingFuture timed, util.FlowConfig config, java.util.List items, int kind) {
        timed.addListener(() -> {
            try {
                complete(timed.get(), null);
            } catch (Exception e) {
                complete(null, e.getCause());
            }
        }, util.DirectExecutor.INSTANCE);
    }
}
