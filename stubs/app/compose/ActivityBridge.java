// Compose runtime: ComposableLambdaImpl under a descriptive name.
package app.compose;

public final class ActivityBridge extends B0.f_2 {
    public ActivityBridge(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
