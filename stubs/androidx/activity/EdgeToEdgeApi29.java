// AndroidX activity: EdgeToEdge implementation for API 29 and up (no-op, as its base).
package androidx.activity;

public final class EdgeToEdgeApi29 extends EdgeToEdgeApi26 {
}
