// Compose UI text stand-in: TextLayoutResult (input, paragraphs, directions); no text is laid out here.
package annotated;

/**
 * Abstract, with only two direction queries; the real result is a final class that also gives
 * sizes and line metrics.
 */
public abstract class LayoutResult {
    public LayoutInput input;
    public ParagraphSet paragraphs;

    public abstract textstyle.ResolvedDirection directionAt(int offset);

    public abstract textstyle.ResolvedDirection runDirectionAt(int offset);
}
