// Compose UI text stand-in (renderer): TextStyle under its minified name (styles are not rendered).
package o1;

public final class M_2 implements annotated.TypeStyle {
}
