// CameraX stand-in (camera device): AspectRatioStrategy; a = RATIO_4_3_FALLBACK_AUTO_STRATEGY.
package L;

public final class a_2 {
    /**
     * Holds no ratio or fallback rule.
     */
    public static final a_2 a = new a_2();
}
