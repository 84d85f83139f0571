// AndroidX activity: EdgeToEdge implementation for API 28 and up (no-op, as its base).
package androidx.activity;

public final class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
}
