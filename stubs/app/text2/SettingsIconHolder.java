// Material icons: the cache of Icons.Filled.Settings under a descriptive name (built once by its first user).
package app.text2;

public final class SettingsIconHolder {
    public static app.vector.ImageVector icon;

    private SettingsIconHolder() {
    }
}
