// Compose UI stand-in: ClipEntry over ClipData.
package clipboard;

public final class AnnotatedClip {
    /**
     * Drops clipData; Compose's ClipEntry keeps it.
     */
    public AnnotatedClip(android.content.ClipData clipData) {
    }
}
