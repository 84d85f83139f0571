// Compose UI graphics stand-in (renderer): RectangleShape (shapes are not drawn).
package graphics;

public final class Shapes {
    public static final common.DefaultQuads rectangle = new common.DefaultQuads(0);
}
