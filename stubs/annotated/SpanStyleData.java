// Compose UI text stand-in: SpanStyle's fields, for CameraUiUtils' clipboard encoder.
package annotated;

/**
 * Lacks fontFamily, localeList, platformStyle and drawStyle, and keeps colours and sizes as raw
 * longs rather than Color and TextUnit.
 */
public final class SpanStyleData {
    public Foreground foreground;
    public long fontSize;
    public fontstyle.FontWeightValue fontWeight;
    public fontstyle.FontStyleValue fontStyle;
    public fontstyle.FontSynthesisValue fontSynthesis;
    public String fontFeatures;
    public long letterSpacing;
    public textstyle.BaselineShiftValue baselineShift;
    public textstyle.GeometricTransform geometricTransform;
    public long background;
    public textstyle.DecorationValue decoration;
    public graphics.ShadowValue shadow;

    /** TextForegroundStyle: its colour. */
    public interface Foreground {
        long color();
    }
}
