// Compose UI text stand-in: AnnotatedString.Range (item, start, end).
package annotated;

/**
 * Mutable and untyped, without the tag that AnnotatedString.Range carries.
 */
public final class Range {
    public Object item;
    public int start;
    public int end;
}
