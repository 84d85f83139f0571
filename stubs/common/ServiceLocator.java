// Guava stand-in: an AsyncFunction over an arch Function (kind 2): its result as an immediate future.
package common;

public final class ServiceLocator {
    private final adapters.FunctionAdapter adapter;

    public ServiceLocator(int kind, adapters.FunctionAdapter adapter) {
        this.adapter = adapter;
    }

    public listenable.PendingFuture apply(Object input) {
        listenable.PendingFuture out = new listenable.PendingFuture();
        out.complete(adapter.function.invoke(input), null);
        return out;
    }
}
