// Compose foundation stand-in: PaddingValues under its descriptive name.
package layout;

public interface Insets {
}
