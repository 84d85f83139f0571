// Compose foundation stand-in (renderer): type of the no-press gesture under its minified name.
package Y;

public final class P_2 {
}
