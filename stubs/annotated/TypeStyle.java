// Compose UI text stand-in (renderer): TextStyle under its descriptive name (styles are not rendered).
package annotated;

/**
 * An empty interface, where TextStyle is a class holding span and paragraph styles.
 */
public interface TypeStyle {
}
