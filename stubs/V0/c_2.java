// Stand-in for the R8-merged facade V0.c_2: kotlin.ResultKt (handed on to kotlin-stdlib), CameraX's trace label; other groups add their members.
package V0;

public final class c_2 {
    private c_2() {
    }

    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** CameraX TraceUtil: a trace section label, cut to the 127 characters Trace accepts. */
    public static String d0(String label) {
        return label.length() > 127 ? label.substring(0, 127) : label;
    }

    public static Object x(Throwable exception) {
        return new G2.i_2(exception);
    }

    // ---- Compose members (foundation Image) ----

    /** Image of an ImageBitmap: its description and pixel size. */
    public static void c(M0.e_2 image, String contentDescription, Object modifier, Object contentScale, runtime.Composer composer, int changed) {
        android.graphics.Bitmap b = ((graphics.FrameImage) image).bitmap;
        // contentScale is dropped; foundation's Image uses it to fit the bitmap into its bounds.
        renderer.Ui.node(composer, "Image", modifier, contentDescription, null, null, null, null, b.getWidth() + "x" + b.getHeight(), null);
    }
}
