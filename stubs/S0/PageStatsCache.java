// Outside-library stand-in: the type of SpanUtils.instance under a descriptive name; nothing makes one.
package S0;

public final class PageStatsCache {
}
