// Compose UI graphics stand-in (renderer): VectorKt.DefaultFillType (NonZero).
package app.vector;

public final class IconDefaults {
    public static final int fillType = 0;
}
