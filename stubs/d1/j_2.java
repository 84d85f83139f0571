// Compose UI: ComposeUiNode under its minified name; H = its Companion.
package d1;

public final class j_2 {
    public static final Object H = new Object();

    private j_2() {
    }
}
