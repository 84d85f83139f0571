// CameraX stand-in (camera device): ImageAnalysisConfig over an options bundle; L = OPTION_BACKPRESSURE_STRATEGY (0 = keep only latest).
package A;

public final class Y_2 {
    /**
     * A plain String here, where CameraX's option is a Config.Option object.
     */
    public static final Object L = "camerax.core.imageAnalysis.backpressureStrategy";
    public final q0_2 options;

    public Y_2(q0_2 options) {
        this.options = options;
    }
}
