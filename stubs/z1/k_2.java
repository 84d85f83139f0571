// Compose UI text stand-in (renderer): TextAlign value box under its minified name.
package z1;

public final class k_2 extends textstyle.TextAlignment {
    public k_2(int value) {
        super(value);
    }
}
