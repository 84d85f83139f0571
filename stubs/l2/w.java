// AndroidX navigation: NavGraph, the destination of the back stack's bottom entry.
package l2;

public final class w {
}
