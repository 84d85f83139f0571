// Navigation-compose stand-in: the navigator under its minified name; the stand-in NavHost has no transitions to complete.
package m2;

public final class p_2 {
    public void e(l2.j_2 entry, boolean savedState) {
    }
}
