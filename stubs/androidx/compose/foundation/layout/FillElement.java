// Compose foundation: FillElement (fillMaxWidth / fillMaxSize), a modifier element kept as a record.
package androidx.compose.foundation.layout;

public final class FillElement extends F0.m_2 {
    public final String direction;

    FillElement(String direction) {
        this.direction = direction;
    }
}
