// AndroidX emoji2 stand-in: the metadata table read from a font (buffer, root position, vtable start and size).
package emoji;

public final class FontMetadata {
    public java.nio.ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
