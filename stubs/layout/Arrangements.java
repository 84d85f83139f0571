// Compose foundation: Arrangement constants under descriptive names.
package layout;

/**
 * Names only, unlike Compose's arrangements, which place children.
 */
public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement("Top");
    public static final VerticalArrangement center = new VerticalArrangement("Center");
    public static final VerticalArrangement spaceBetween = new VerticalArrangement("SpaceBetween");

    private Arrangements() {
    }
}
