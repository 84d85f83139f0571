// AndroidX activity: EdgeToEdge implementation for a newer API level (no-op, as its base).
package b;

public final class q_2 extends o_2 {
}
