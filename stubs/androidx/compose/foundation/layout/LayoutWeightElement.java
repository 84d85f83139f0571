// Compose foundation: LayoutWeightElement (RowScope/ColumnScope.weight), a modifier element kept as a record.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends F0.m_2 {
    public final boolean fill;
    public final float weight;

    public LayoutWeightElement(boolean fill, float weight) {
        this.fill = fill;
        this.weight = weight;
    }
}
