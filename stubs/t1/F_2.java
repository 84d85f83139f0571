// Compose UI text stand-in (renderer): VisualTransformation under its minified name; c = filter.
package t1;

public interface F_2 {
    D_2 c(o1.g_2 text);
}
