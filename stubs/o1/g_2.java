// Compose UI text stand-in (renderer): AnnotatedString under its minified name (the VisualTransformation input).
package o1;

public final class g_2 {
}
