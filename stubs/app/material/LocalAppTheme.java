// Material3 stand-in (renderer): LocalTypography under the name of app/settings/ui.
package app.material;

public final class LocalAppTheme {
    public static final app.runtime.ProvidableCompositionLocal Instance = new app.runtime.ProvidableCompositionLocal(q0.h2_2::new);
}
