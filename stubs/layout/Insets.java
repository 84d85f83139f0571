// Compose foundation: PaddingValues under a descriptive name.
package layout;

public final class Insets {
}
