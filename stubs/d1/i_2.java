// Compose UI: ComposeUiNode.Companion under its minified name: b constructor; c modifier, d locals, e measure policy, f key hash setters.
package d1;

public final class i_2 {
    public static final A_2 b = new A_2();
    public static final h_2 c = new h_2((n, v) -> {
        n.setModifier(v);
        return null;
    });
    /**
     * This setter and f drop their value, which Compose UI stores on the node.
     */
    public static final h_2 d = new h_2((n, v) -> null);
    public static final h_2 e = new h_2((n, v) -> {
        n.kind = ((b1.H_2) v).kind;
        return null;
    });
    public static final h_2 f = new h_2((n, v) -> null);

    private i_2() {
    }
}
