// Compose runtime: R8-outlined helper under a minified name: q = set the compound key hash on the current node.
package A;

public final class L0_2 {
    private L0_2() {
    }

    public static void q(int hash, t0.n_2 composer, int value, Object setter) {
        renderer.Compose.apply(composer, value, setter);
    }
}
