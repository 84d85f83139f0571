// Compose UI graphics stand-in: Shadow (color, offset, blurRadius).
package graphics;

public final class ShadowValue {
    public long color;
    public long offset;
    public float blurRadius;
}
