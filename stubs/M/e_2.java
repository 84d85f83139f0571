// CameraX stand-in (camera device): a use-case config builder (6 = Preview.Builder, 4 = ImageAnalysis.Builder); b = its mutable options.
package M;

public final class e_2 {
    public final A.q0_2 b = new A.q0_2();

    /**
     * kind is ignored.
     */
    public e_2(int kind) {
    }
}
