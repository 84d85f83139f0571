// Compose UI graphics stand-in (renderer): ImageBitmap under its minified name (graphics.FrameImage is the one implementation).
package M0;

/**
 * Declares no members, whereas Compose's ImageBitmap exposes width and height.
 */
public interface e_2 {
}
