// Material3 stand-in (renderer): Typography under a descriptive name (q0.h2_2 carries all its names).
package material;

import annotated.TypeStyle;

public class TypeScale extends app.material.AppTheme {
    public final TypeStyle captionStyle = new o1.M_2();
    public final TypeStyle labelStyle = new o1.M_2();
}
