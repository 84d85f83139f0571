// Compose foundation stand-in: RowScope under its minified name (receiver of row content).
package b0;

public interface W_2 {
}
