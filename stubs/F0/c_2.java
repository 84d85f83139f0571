// Compose UI: Alignment.Companion under its minified name (O TopStart, K Center, T Top, U CenterVertically, V CenterHorizontally, W Start).
package F0;

public final class c_2 {
    public static final f_2 O = new f_2("TopStart");
    public static final f_2 K = new f_2("Center");
    public static final f_2 T = new f_2("Top");
    public static final f_2 U = new f_2("CenterVertically");
    public static final f_2 V = new f_2("CenterHorizontally");
    public static final f_2 W = new f_2("Start");

    private c_2() {
    }
}
