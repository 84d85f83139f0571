// UI stand-in (renderer): the scope objects handed to row, column and scaffold content.
package renderer;

public final class Scopes {
    public static final b0.W_2 ROW = new b0.W_2() {
    };
    public static final b0.w COLUMN = new b0.w() {
    };
    public static final b0.O_2 PADDING = new b0.O_2(0, 0, 0, 0);

    private Scopes() {
    }
}
