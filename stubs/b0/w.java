// Compose foundation stand-in: ColumnScope under its minified name (receiver of column content).
package b0;

public interface w {
}
