// Compose UI text stand-in (renderer): OffsetMapping.Companion under its minified name; a = Identity.
package t1;

public final class o_2 {
    /**
     * Maps nothing; Compose's Identity returns each offset unchanged.
     */
    public static final o_2 a = new o_2();
}
