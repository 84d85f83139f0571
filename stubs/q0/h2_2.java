// Material3 stand-in (renderer): Typography under its minified name; the text styles the tree reads (not rendered).
package q0;

import o1.M_2;

public final class h2_2 extends material.TypeScale {
    public final M_2 g = new M_2();
    public final M_2 h = new M_2();
    public final M_2 j = new M_2();
    public final M_2 k = new M_2();
    public final M_2 l = new M_2();
    public final M_2 m = new M_2();
}
