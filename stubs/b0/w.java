// Compose foundation: ColumnScope under its minified name (the receiver of column content).
package b0;

public final class w {
    public static final w INSTANCE = new w();
}
