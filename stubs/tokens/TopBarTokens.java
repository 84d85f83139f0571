// Material3 stand-in (renderer): TopAppBarSmallTokens under a descriptive name: height in dp and colour-role numbers.
package tokens;

public final class TopBarTokens {
    public static final float containerHeight = 64;
    public static final int action = 19;
    public static final int navigationIcon = 19;
    public static final int scrolledContainer = 35;
    public static final int title = 19;
}
