// Compose UI text stand-in: AnnotatedString under a descriptive name (text and span ranges), for CameraUiUtils' clipboard encoder.
package annotated;

/**
 * Mutable public fields, where AnnotatedString is immutable and also carries paragraph styles and
 * annotations.
 */
public class AnnotatedText {
    public String text;
    public java.util.ArrayList spanStyles;
}
