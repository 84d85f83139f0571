// Compose animation: AnimatedContentScope, the receiver of a navigation destination's content (no animation in the stand-in).
package U;

public final class j_2 {
}
