// Compose UI stand-in: ClipEntry over ClipData.
package clipboard;

public final class AnnotatedClip {
    public final android.content.ClipData clipData;

    public AnnotatedClip(android.content.ClipData clipData) {
        this.clipData = clipData;
    }
}
