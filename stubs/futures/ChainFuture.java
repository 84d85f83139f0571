// Guava stand-in: the future that Futures.transform returns.
package futures;

public final class ChainFuture extends listenable.PendingFuture {
}
