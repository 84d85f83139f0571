// Compose UI graphics stand-in: DoubleFunction (a colour space transfer function) under its minified name.
package N0;

public interface i_2 {
    double d(double x);
}
