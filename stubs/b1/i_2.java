// Compose UI: ContentScale.Companion under its minified name (b = Fit); images are not scaled by the stand-in.
package b1;

public final class i_2 {
    public static final Object b = "Fit";

    private i_2() {
    }
}
