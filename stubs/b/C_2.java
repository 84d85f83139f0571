// AndroidX activity: SystemBarStyle (edge-to-edge; nothing to draw in the stand-in).
package b;

public final class C_2 {
}
