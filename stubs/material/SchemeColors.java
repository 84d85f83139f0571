// Material3 stand-in (renderer): ColorScheme under a descriptive name; the tree caches its top-bar colours on it.
package material;

public final class SchemeColors {
    public TopBarColors topBarColors;
}
