// Material3 stand-in (renderer): IconKt under its minified name; Icon emits an Icon node named by its image vector or description.
package q0;

import renderer.Ui;

public final class r0_2 {
    private r0_2() {
    }

    public static void a(Object imageVector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        Ui.node(composer, "Icon", modifier, contentDescription != null ? contentDescription : String.valueOf(imageVector), null, null, null, null, null, null);
    }
}
