// AndroidX activity: EdgeToEdge implementation for API 30 and up (no-op, as its base).
package androidx.activity;

public final class EdgeToEdgeApi30 extends EdgeToEdgeApi26 {
}
