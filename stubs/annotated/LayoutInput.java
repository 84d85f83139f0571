// Compose UI text stand-in: TextLayoutInput (its text).
package annotated;

/**
 * Holds only the text of TextLayoutInput's many inputs.
 */
public final class LayoutInput {
    public AnnotatedText source;
}
