// Compose foundation: Arrangement.spacedBy(dp) under a descriptive name.
package layout;

public final class SpacedArrangement extends VerticalArrangement {
    public SpacedArrangement(float space) {
        super("spacedBy(" + space + ")");
    }
}
