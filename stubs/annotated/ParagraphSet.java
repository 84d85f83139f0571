// Compose UI text stand-in: MultiParagraph (lineForOffset); no text is laid out here.
package annotated;

/**
 * An interface with only the line lookup, where MultiParagraph is a class.
 */
public interface ParagraphSet {
    int lineForOffset(int offset);
}
