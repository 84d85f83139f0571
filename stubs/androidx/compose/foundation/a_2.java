// Compose foundation stand-in (renderer): BackgroundKt under its minified name; a = background (colours are not drawn: the modifier as is).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    public static <M> M a(M modifier, long color, common.DefaultQuads shape) {
        return modifier;
    }
}
