// AndroidX activity: SystemBarStyle (edge-to-edge; nothing to draw in the stand-in).
package androidx.activity;

public final class SystemBarStyle {
}
