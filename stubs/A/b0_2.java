// CameraX stand-in (camera device): ImageOutputConfig (p = OPTION_RESOLUTION_SELECTOR, q = validateConfig).
package A;

public final class b0_2 {
    public static final Object p = "camerax.core.imageOutput.resolutionSelector";

    /**
     * Checks nothing here, unlike CameraX's ImageOutputConfig.validateConfig, which throws
     * IllegalArgumentException for conflicting target settings.
     */
    public static void q(Object config) {
    }
}
