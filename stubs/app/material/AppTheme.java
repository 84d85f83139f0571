// Material3 stand-in (renderer): Typography under the name of app/settings/ui (q0.h2_2 carries all its names).
package app.material;

import annotated.TypeStyle;

public class AppTheme {
    public final TypeStyle titleStyle = new o1.M_2();
    public final TypeStyle bodyStyle = new o1.M_2();
}
