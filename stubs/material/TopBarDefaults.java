// Material3 stand-in (renderer): TopAppBarDefaults under a descriptive name (height in dp).
package material;

public final class TopBarDefaults {
    public static final float height = tokens.TopBarTokens.containerHeight;
}
