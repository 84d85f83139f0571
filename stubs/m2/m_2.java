// Navigation-compose stand-in: the dialog host's DisposableEffect for one entry under its minified name; never made (the app's graph has no dialog destinations).
package m2;

public final class m_2 {
    public m_2(D0.u_2 entries, l2.j_2 entry, p_2 navigator) {
    }
}
