// Compose UI: a graphicsLayer block under a descriptive name; layers are not drawn by the stand-in.
package layout;

public final class LayerBlock {
    public final int kind;

    public LayerBlock(int kind) {
        this.kind = kind;
    }
}
